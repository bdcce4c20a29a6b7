/*
 * Builds a client through ClientLauncher over a temporary assets folder holding a small source
 * texture and glow layer, then checks registration, creative tabs, the use and shredding rules,
 * client setup, texture splitting, per-part rendering and the spin sound loop against that one
 * booted game. The tests share the static game, its level and its player. The use helper therefore
 * stops any earlier use before starting a new one, and the sound test puts the client level and
 * the other player's use back before it ends.
 */
package org.hp.tinkers_meat_shredder;

import static net.minecraftforge.fml.loading.ClientLauncher.*;
import static org.hp.tinkers_meat_shredder.Tinkers_meat_shredder.*;
import static org.hp.tinkers_meat_shredder.client.MeatShredderRuntimeTextures.*;
import static org.hp.tinkers_meat_shredder.item.MeatShredderItem.isActivelyShredding;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.NativeImage;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.network.chat.Style;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.loading.ClientLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import slimeknights.mantle.client.book.BookLoader;
import slimeknights.tconstruct.library.modifiers.hook.interaction.GeneralInteractionModifierHook;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.smeltery.TinkerSmeltery;
import slimeknights.tconstruct.tools.*;

/** Boots the mod through the launcher, as the start does, and drives each feature. */
class MeatShredderTest {
    static ClientLauncher game;

    @BeforeAll
    static void boot(@TempDir Path assets) throws Exception {
        NativeImage source = new NativeImage(64, 64, false);
        NativeImage glow = new NativeImage(64, 64, false);
        // Sets four source pixels: (0,0), (1,30), (30,30) and (31,30). The glow layer's row 30
        // gets x % 2 * 0xFF00FFFF, so (1,30) and (31,30) glow while (0,30) and (30,30) stay zero.
        for (int x : new int[] {0, 1, 30, 31}) {
            source.m_84988_(x, x == 0 ? 0 : 30, 0xFF204080);
            glow.m_84988_(x, 30, x % 2 * 0xFF00FFFF);
        }
        Path folder = Files.createDirectories(assets.resolve("assets/cataclysm/textures/item"));
        source.writeToFile(folder.resolve("meat_shredder.png"));
        glow.writeToFile(folder.resolve("meat_shredder_layer.png"));
        game = new ClientLauncher(assets);
    }

    /**
     * Stopping first keeps a stack left in use by an earlier call from leaking in; only the result
     * of the item's use is returned.
     */
    static InteractionResult use(Player player, ItemStack stack) {
        player.stopUsingItem();
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return MEAT_SHREDDER.get().use(game.level, player, InteractionHand.MAIN_HAND).getResult();
    }

    @Test
    void registersTheNineItems() {
        // Comparing the ids as one string also fixes their order.
        assertEquals("[saw_ring, chain_blade, meat_shredder, saw_ring_cast, saw_ring_sand_cast, saw_ring_red_sand_cast, chain_blade_cast, chain_blade_sand_"
                + "cast, chain_blade_red_sand_cast]", ForgeRegistries.ITEMS.keySet().stream().map(id -> id.path()).toList().toString());
        assertEquals(1, MEAT_SHREDDER.get().getMaxStackSize());
    }

    @Test
    void fillsOnlyTheTinkersTabs() {
        shredder("iron=B9B9B9");
        assertEquals(List.of(SAW_RING_CAST.get(), SAW_RING_SAND_CAST.get(), SAW_RING_RED_SAND_CAST.get(), CHAIN_BLADE_CAST.get(), CHAIN_BLADE_SAND_CAST.get(),
                CHAIN_BLADE_RED_SAND_CAST.get()), game.tab(TinkerSmeltery.tabSmeltery.get()).stream().map(ItemStack::getItem).toList());
        List<ItemStack> tools = game.tab(TinkerTools.tabTools.get());
        assertTrue(tools.size() > 0 && tools.stream().allMatch(tool -> ToolStack.from(tool).getMaterials().size() == 4 && tool.is(MEAT_SHREDDER.get())));
        assertEquals(2 * tools.size(), game.tab(TinkerToolParts.tabToolParts.get()).size());
        assertEquals(List.of(), game.tab(new CreativeModeTab("minecraft:combat")));
    }

    @Test
    void shredsOnlyWithTheUnbrokenStackInUseAndNoActiveModifier() {
        ItemStack stack = shredder("iron=B9B9B9");
        assertEquals(InteractionResult.CONSUME, use(game.player, stack));
        assertTrue(isActivelyShredding(game.player, stack));
        // An equal-looking fresh stack fails because getUseItem is compared by reference, so only
        // the very stack in use counts.
        assertFalse(isActivelyShredding(game.player, shredder("iron=B9B9B9")));
        ToolStack.from(stack).getPersistentData().put(GeneralInteractionModifierHook.KEY_ACTIVE_MODIFIER, true);
        assertFalse(isActivelyShredding(game.player, stack));
        ToolStack.from(stack).getPersistentData().clear();
        // The test relies on 250 damage breaking the tool, so both the check and use reject it
        // afterwards.
        ToolStack.from(stack).setDamage(250);
        assertFalse(isActivelyShredding(game.player, stack));
        assertEquals(InteractionResult.FAIL, use(game.player, stack));
    }

    @Test
    void clientSetupRegistersTheUsingPropertyTheStyleAdapterAndTheTextureReload(@TempDir Path empty) {
        ItemStack stack = shredder("iron=B9B9B9");
        assertEquals(0.0F, game.using(stack, game.player));
        use(game.player, stack);
        // using gives 1 only while the holder shreds this stack, and 0 for a null entity.
        assertEquals(List.of(1.0F, 0.0F), List.of(game.using(stack, game.player), game.using(stack, null)));
        assertEquals(0xFF8000, BookLoader.GSON.fromJson("{\"color\": \"#FF8000\"}", Style.class).getColor());
        // After a reload from an empty folder the textures are not ready, yet the tintable id
        // keeps the cataclysm namespace.
        reload(folder(empty));
        assertEquals(List.of(false, "cataclysm"), List.of(isReady(), getTintableTexture().namespace()));
        game.reloadListeners.get(0).onResourceManagerReload(game.minecraft.m_91098_());
        assertTrue(isReady());
    }

    @Test
    void texturesSplitTheSourceByItsRules() {
        // The boot's plain and glowing pixels, outside and inside the teeth square, and an empty one.
        List<NativeImage> layers = Stream.of(getTintableTexture(), getAccentTexture(), getGlowTexture())
                .map(id -> game.minecraft.m_91097_().getTexture(id).getPixels()).toList();
        // Each row is x, y, then the expected tintable, accent and glow pixel, which
        // copyOfRange(2, 5) picks out. (1,30) glows outside the square, so its source colour goes
        // to the accent layer and its glow to the glow layer. (31,30) also glows but sits inside
        // the square, so it lands in the tintable layer like (30,30).
        for (int[] pixel : new int[][] {{0, 0, 0xFFBCBCBC, 0, 0}, {30, 30, 0xFFAEAEAE, 0, 0}, {1, 30, 0, 0xFF204080, 0xFF00FFFF},
                {31, 30, 0xFFAEAEAE, 0, 0}, {2, 2, 0, 0, 0}}) {
            assertArrayEquals(Arrays.copyOfRange(pixel, 2, 5), layers.stream().mapToInt(layer -> layer.m_84985_(pixel[0], pixel[1])).toArray());
        }
    }

    @Test
    void rendersEachPartInItsMaterialColourUnderAccentAndGlow() {
        ItemStack stack = shredder("red=FF0000", "green=00FF00", "blue=0000FF");
        // The passes come in the map's order: model first, then accent and glow. With three
        // materials, the blade expects the first colour and the ring the second, and all four
        // handle and binding cubes expect the third.
        List<List<float[]>> passes = List.copyOf(render(stack).values());
        // A cube every eight vertices: blade, ring, two of the handle, two of the binding; then the overlays.
        assertEquals("[FF0000, 00FF00, 0000FF, 0000FF, 0000FF, 0000FF, FFFFFF, FFFFFF, 1.572888E7]", Stream.concat(Stream.iterate(0, i -> i < 48, i -> i + 8)
                .map(i -> colour(passes.get(0).get(i))), Stream.of(colour(passes.get(1).get(47)), colour(passes.get(2).get(47)), passes.get(2).get(0)[6])).toList().toString());
        // A later tick turns the chain blade, not the handle; a broken tool does not glow.
        game.player.f_19797_++;
        List<float[]> later = List.copyOf(render(stack).values()).get(0);
        // Vertex 1 lies on the blade's cube (vertices 0 to 7) and moves with the spin. Vertex 16
        // is the handle's first corner after blade and ring, and stays put.
        assertFalse(Arrays.equals(passes.get(0).get(1), later.get(1)));
        assertArrayEquals(passes.get(0).get(16), later.get(16));
        ToolStack.from(stack).setDamage(250);
        assertEquals(2, render(stack).size());
    }

    @Test
    void spinLoopPlaysForShreddersInHearingRangeAndStopsWithThem() {
        use(game.player, shredder("iron=B9B9B9"));
        Player other = new Player();
        // The other player starts 30 along x, out of hearing range.
        other.x = 30;
        use(other, shredder("iron=B9B9B9"));
        game.level.addEntity(other);
        List<Object> heard = new ArrayList<>();
        // Each step runs after two ticks and a snapshot of the loops still playing, so every
        // recorded entry shows the state left by the step before.
        for (Runnable step : new Runnable[] {() -> other.x = 10, other::stopUsingItem, () -> use(other, other.getMainHandItem()),
                () -> other.x = 30, () -> game.minecraft.level = null, () -> game.minecraft.level = game.level}) {
            game.tick();
            game.tick();
            heard.add(game.minecraft.getSoundManager().getPlaying().stream().filter(loop -> !loop.isStopped()).map(loop -> loop.getVolume() + "/" + loop.getPitch()).toList());
            step.run();
        }
        other.stopUsingItem();
        // Trace: only the game player's loop is heard at first. Moving the other to x = 10 adds a
        // second loop; stopping removes it, and using again brings it back. Moving back to 30
        // drops it, and a null level silences all. The last step restores the level for later
        // tests.
        assertEquals("[[0.4/0.97], [0.4/0.97, 0.4/0.97], [0.4/0.97], [0.4/0.97, 0.4/0.97], [0.4/0.97], []]", heard.toString());
    }
}
