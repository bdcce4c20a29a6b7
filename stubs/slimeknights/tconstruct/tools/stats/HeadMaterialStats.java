// Stand-in for Tinkers' Construct.
package slimeknights.tconstruct.tools.stats;

import net.minecraft.resources.ResourceLocation;

public final class HeadMaterialStats {
    /**
     * Tinkers' Construct types this id as MaterialStatsId; here it is a plain ResourceLocation.
     */
    public static final ResourceLocation ID = new ResourceLocation("tconstruct", "head");
}
