// Stand-in for Tinkers' Construct.
package slimeknights.tconstruct.tools;

import java.util.function.Supplier;
import net.minecraft.world.item.CreativeModeTab;

public final class TinkerTools {
    private static final CreativeModeTab TAB = new CreativeModeTab("tconstruct:tools");
    public static final Supplier<CreativeModeTab> tabTools = () -> TAB;
}
