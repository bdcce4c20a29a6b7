// Stand-in for Tinkers' Construct.
package slimeknights.tconstruct.library.modifiers.hook.build;

import net.minecraft.world.entity.LivingEntity;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public interface ConditionalStatModifierHook {
    /**
     * Ignores the entity and modifiers, giving the stored stat or 0.
     */
    static float getModifiedStat(ToolStack tool, LivingEntity living, String stat) { return tool.getStats().getOrDefault(stat, 0.0F); }
}
