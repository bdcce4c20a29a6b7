/*
 * Client-only mod-bus hooks that prepare the meat shredder for rendering. Resource reloads are
 * routed to MeatShredderRuntimeTextures.reload. Client setup builds the textures once, registers a
 * Style Gson adapter with BookLoader, and adds a "using" item property.
 */
package org.hp.tinkers_meat_shredder.client;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.hp.tinkers_meat_shredder.Tinkers_meat_shredder;
import org.hp.tinkers_meat_shredder.item.MeatShredderItem;

import slimeknights.mantle.client.book.BookLoader;

@Mod.EventBusSubscriber(modid = Tinkers_meat_shredder.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class MeatShredderClientSetup {
    private MeatShredderClientSetup() {
    }

    @SubscribeEvent
    public static void onRegisterReloadListeners(RegisterClientReloadListenersEvent event) {
        event.registerReloadListener((ResourceManagerReloadListener) MeatShredderRuntimeTextures::reload);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers these steps to the main client thread instead of the parallel setup
        // thread, since building the textures registers them with the game's texture manager.
        event.enqueueWork(() -> {
            BookLoader.registerGsonTypeAdapter(Style.class, new Style.Serializer());
            MeatShredderRuntimeTextures.initialize();
            // The "using" property is 1.0 while MeatShredderItem.isActivelyShredding reports that
            // the holder is shredding with this stack, and 0.0 otherwise, so item models can
            // switch on it.
            ItemProperties.register(Tinkers_meat_shredder.MEAT_SHREDDER.get(), new ResourceLocation("using"),
                    (stack, level, entity, seed) -> MeatShredderItem.isActivelyShredding(entity, stack) ? 1.0F : 0.0F);
            Tinkers_meat_shredder.LOGGER.info("[TinkersMeatShredder] Registered client model predicate, runtime textures, and BookLoader adapter");
        });
    }
}
