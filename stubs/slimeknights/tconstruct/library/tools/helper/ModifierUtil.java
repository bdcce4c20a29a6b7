// Stand-in for Tinkers' Construct.
package slimeknights.tconstruct.library.tools.helper;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public final class ModifierUtil {
    public static boolean checkPersistentPresent(ItemStack stack, ResourceLocation key) {
        return ToolStack.from(stack).getPersistentData().containsKey(key);
    }
}
