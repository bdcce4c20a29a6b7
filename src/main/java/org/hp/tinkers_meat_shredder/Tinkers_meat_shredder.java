/*
 * Registers the mod's items on the Forge mod event bus and lists them in Tinkers' Construct
 * creative tabs. Every item goes through the single ITEMS DeferredRegister: two tool parts, the
 * meat shredder tool built on MEAT_SHREDDER_DEFINITION, and six plain cast items. The constructor
 * attaches ITEMS to the mod bus and subscribes addCreativeTabItems. The RegistryObject fields can
 * only be resolved with get() after registration has run, as the tab listener does.
 */
package org.hp.tinkers_meat_shredder;

import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.hp.tinkers_meat_shredder.item.MeatShredderItem;
import org.slf4j.Logger;

import slimeknights.tconstruct.library.tools.definition.ToolDefinition;
import slimeknights.tconstruct.library.tools.helper.ToolBuildHandler;
import slimeknights.tconstruct.library.tools.part.ToolPartItem;
import slimeknights.tconstruct.smeltery.TinkerSmeltery;
import slimeknights.tconstruct.tools.TinkerToolParts;
import slimeknights.tconstruct.tools.TinkerTools;
import slimeknights.tconstruct.tools.stats.HeadMaterialStats;

@Mod(Tinkers_meat_shredder.MODID)
public class Tinkers_meat_shredder {
    public static final String MODID = "tinkers_meat_shredder";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Tool definition keyed by this mod's id and the path "meat_shredder", the same path the tool
     * item is registered under below.
     */
    public static final ToolDefinition MEAT_SHREDDER_DEFINITION = ToolDefinition.create(
            new ResourceLocation(MODID, "meat_shredder")
    );

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(
            ForgeRegistries.ITEMS,
            MODID
    );

    /**
     * Both parts are created with HeadMaterialStats.ID as their stat type.
     */
    public static final RegistryObject<ToolPartItem> SAW_RING =
            ITEMS.register("saw_ring", () -> new ToolPartItem(new Item.Properties(), HeadMaterialStats.ID));
    public static final RegistryObject<ToolPartItem> CHAIN_BLADE =
            ITEMS.register("chain_blade", () -> new ToolPartItem(new Item.Properties(), HeadMaterialStats.ID));

    /**
     * The supplier runs only when the registry fires, so MEAT_SHREDDER_DEFINITION, a static field
     * initialized earlier in this class, is already set by then.
     */
    public static final RegistryObject<MeatShredderItem> MEAT_SHREDDER =
            ITEMS.register("meat_shredder", () -> new MeatShredderItem(new Item.Properties().m_41487_(1), MEAT_SHREDDER_DEFINITION));

    /**
     * The casts are plain Item instances with no behavior of their own in this code; they appear
     * only in the smeltery tab below.
     */
    public static final RegistryObject<Item> SAW_RING_CAST =
            ITEMS.register("saw_ring_cast", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SAW_RING_SAND_CAST =
            ITEMS.register("saw_ring_sand_cast", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SAW_RING_RED_SAND_CAST =
            ITEMS.register("saw_ring_red_sand_cast", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CHAIN_BLADE_CAST =
            ITEMS.register("chain_blade_cast", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CHAIN_BLADE_SAND_CAST =
            ITEMS.register("chain_blade_sand_cast", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CHAIN_BLADE_RED_SAND_CAST =
            ITEMS.register("chain_blade_red_sand_cast", () -> new Item(new Item.Properties()));

    public Tinkers_meat_shredder() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Attaching the register to the mod bus is what makes the suppliers above run; without it
        // the RegistryObject fields would never receive a value.
        ITEMS.register(modEventBus);
        modEventBus.addListener(Tinkers_meat_shredder::addCreativeTabItems);

        LOGGER.info("[TinkersMeatShredder] Registered modular Meat Shredder, parts, and casts");
    }

    /**
     * Each tab is matched by identity against the Tinkers tab objects, and any other tab gets
     * nothing. The tools tab gets tool variants through ToolBuildHandler.addVariants, the smeltery
     * tab gets the six casts in a fixed order, and the parts tab gets each part's own variants.
     */
    private static void addCreativeTabItems(BuildCreativeModeTabContentsEvent event) {
        if (event.getTab() == TinkerTools.tabTools.get()) {
            ToolBuildHandler.addVariants(event::m_246342_, MEAT_SHREDDER.get(), "");
        } else if (event.getTab() == TinkerSmeltery.tabSmeltery.get()) {
            event.m_246326_(SAW_RING_CAST.get());
            event.m_246326_(SAW_RING_SAND_CAST.get());
            event.m_246326_(SAW_RING_RED_SAND_CAST.get());
            event.m_246326_(CHAIN_BLADE_CAST.get());
            event.m_246326_(CHAIN_BLADE_SAND_CAST.get());
            event.m_246326_(CHAIN_BLADE_RED_SAND_CAST.get());
        } else if (event.getTab() == TinkerToolParts.tabToolParts.get()) {
            SAW_RING.get().addVariants(event::m_246342_, "");
            CHAIN_BLADE.get().addVariants(event::m_246342_, "");
        }
    }
}
