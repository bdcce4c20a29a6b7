// Stand-in for Tinkers' Construct.
package slimeknights.tconstruct.tools;

import java.util.function.Supplier;
import net.minecraft.world.item.CreativeModeTab;

public final class TinkerToolParts {
    private static final CreativeModeTab TAB = new CreativeModeTab("tconstruct:tool_parts");
    public static final Supplier<CreativeModeTab> tabToolParts = () -> TAB;
}
