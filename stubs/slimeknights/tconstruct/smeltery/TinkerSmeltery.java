// Stand-in for Tinkers' Construct.
package slimeknights.tconstruct.smeltery;

import java.util.function.Supplier;
import net.minecraft.world.item.CreativeModeTab;

public final class TinkerSmeltery {
    private static final CreativeModeTab TAB = new CreativeModeTab("tconstruct:smeltery");
    public static final Supplier<CreativeModeTab> tabSmeltery = () -> TAB;
}
