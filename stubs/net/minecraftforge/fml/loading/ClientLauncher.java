// Stand-in for Forge's loader and the game client: loads the mod, then uses, ticks and renders a shredder.
package net.minecraftforge.fml.loading;

import com.github.L_Ender.cataclysm.client.render.CMItemstackRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.hp.tinkers_meat_shredder.client.MeatShredderRuntimeTextures;
import slimeknights.tconstruct.library.client.materials.*;
import slimeknights.tconstruct.library.materials.definition.*;
import slimeknights.tconstruct.library.tools.helper.ToolBuildHandler;
import slimeknights.tconstruct.library.tools.item.ModifiableItem;
import slimeknights.tconstruct.smeltery.TinkerSmeltery;
import slimeknights.tconstruct.tools.*;

public final class ClientLauncher {
    public final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
    /**
     * Subscribers on the FORGE bus land on this private bus rather than MinecraftForge.EVENT_BUS,
     * so only events posted here reach them.
     */
    public final IEventBus gameBus = new IEventBus();
    public final List<ResourceManagerReloadListener> reloadListeners = new ArrayList<>();
    public final ClientLevel level = new ClientLevel();
    public final LocalPlayer player = new LocalPlayer();
    public final Minecraft minecraft;

    public ClientLauncher(Path resources) throws Exception {
        minecraft = new Minecraft(folder(resources));
        minecraft.level = level;
        minecraft.player = minecraft.f_91074_ = player;
        level.addEntity(player);
        // Mods are found by scanning the class folder that holds META-INF/mods.toml, not by
        // Forge's mod discovery.
        Path classes = Path.of(getClass().getResource("/META-INF/mods.toml").toURI()).resolve("../..").normalize();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace('/', '.'), false, getClass().getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // A class with both @Mod and @EventBusSubscriber is only constructed and never
                // registered, unlike Forge, which handles the two annotations apart.
                if (type.isAnnotationPresent(Mod.class)) {
                    type.getConstructor().newInstance();
                } else if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
                }
            }
        }
        // One RegisterEvent covers every registry, where Forge posts one per registry; only these
        // three lifecycle events are sent, each once, in this order.
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterClientReloadListenersEvent(reloadListeners));
        modBus.post(new FMLClientSetupEvent());
    }

    public static ResourceManager folder(Path root) {
        return id -> Optional.of(root.resolve("assets/" + id.namespace() + "/" + id.path())).filter(Files::isRegularFile).map(Resource::new);
    }

    public List<ItemStack> tab(CreativeModeTab tab) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
        modBus.post(event);
        return event.getEntries();
    }

    /** A shredder of the materials, "name=RRGGBB" each, in part order, the last repeating. */
    public static ItemStack shredder(String... materials) {
        List<MaterialVariant> variants = Stream.of(materials).map(spec -> {
            MaterialVariant material = new MaterialVariant(spec.split("=")[0]);
            MaterialRenderInfoLoader.INSTANCE.register(material, new MaterialRenderInfo(Integer.parseInt(spec.split("=")[1], 16)));
            return material;
        }).toList();
        var item = (ModifiableItem) ForgeRegistries.ITEMS.get(new ResourceLocation("tinkers_meat_shredder:meat_shredder"));
        return ToolBuildHandler.buildItemFromMaterials(item, IntStream.range(0, item.getToolDefinition().getParts().size()).mapToObj(part -> variants.get(Math.min(part, variants.size() - 1))).toList());
    }

    public void tick() {
        // Between START and END only the player's age and the sound manager advance, far less than
        // a real client tick.
        gameBus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        player.f_19797_++;
        minecraft.getSoundManager().tick();
        gameBus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        CMItemstackRenderer.ticksExisted++;
    }

    /** Vertices as x, y, z, red, green, blue and light, by render type. */
    public static Map<RenderType, List<float[]>> render(ItemStack stack) {
        Map<RenderType, List<float[]>> passes = new LinkedHashMap<>();
        IClientItemExtensions.of(stack).getCustomRenderer().m_108829_(stack, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(),
                type -> (x, y, z, red, green, blue, alpha, overlay, light) -> passes.computeIfAbsent(type, pass -> new ArrayList<>())
                        .add(new float[] {x, y, z, red, green, blue, light}), 0x500050, 0);
        return passes;
    }

    public static String colour(float[] vertex) {
        return String.format("%02X%02X%02X", Math.round(vertex[3] * 255), Math.round(vertex[4] * 255), Math.round(vertex[5] * 255));
    }

    public float using(ItemStack stack, LivingEntity entity) {
        return ItemProperties.getProperty(stack.getItem(), new ResourceLocation("using")).call(stack, level, entity, 0);
    }

    private void print(String step, Object result) {
        System.out.println(step + ": " + result + "; using " + using(player.getMainHandItem(), player) + ", sounds "
                + minecraft.getSoundManager().getPlaying().stream().map(sound -> sound.getVolume() + "/" + sound.getPitch()).toList());
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.out.println("usage: ClientLauncher <assets folder> <output folder> <material=RRGGBB>...");
            return;
        }
        ClientLauncher game = new ClientLauncher(Path.of(args[0]));
        ItemStack stack = shredder(Arrays.copyOfRange(args, 2, args.length));
        System.out.println("Registered " + ForgeRegistries.ITEMS.keySet());
        for (var tab : List.of(TinkerTools.tabTools.get(), TinkerSmeltery.tabSmeltery.get(), TinkerToolParts.tabToolParts.get(), new CreativeModeTab("other"))) {
            System.out.println(tab.name() + ": " + game.tab(tab));
        }
        System.out.println("Textures ready: " + MeatShredderRuntimeTextures.isReady());
        for (String layer : List.of("tintable", "accent", "glow")) {
            var texture = game.minecraft.m_91097_().getTexture(new ResourceLocation("tinkers_meat_shredder:dynamic/meat_shredder/" + layer));
            if (texture != null) {
                texture.getPixels().writeToFile(Files.createDirectories(Path.of(args[1])).resolve(layer + ".png"));
                System.out.println("Wrote " + Path.of(args[1], layer + ".png"));
            }
        }
        game.player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        game.print("Holding", stack);
        game.print("Use", ((ModifiableItem) stack.getItem()).use(game.level, game.player, InteractionHand.MAIN_HAND).getResult());
        game.tick();
        game.tick();
        game.print("Ticked; render", render(stack).entrySet().stream().map(pass -> pass.getKey() + " " + pass.getValue().size()
                + " vertices " + pass.getValue().stream().map(ClientLauncher::colour).distinct().toList()).toList());
        game.player.stopUsingItem();
        game.tick();
        game.print("Released", "");
    }
}
