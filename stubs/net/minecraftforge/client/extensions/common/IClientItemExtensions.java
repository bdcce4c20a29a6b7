// Stand-in for Forge.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    BlockEntityWithoutLevelRenderer getCustomRenderer();

    /**
     * Gives null when the item hands none over; Forge's falls back to DEFAULT.
     */
    static IClientItemExtensions of(ItemStack stack) {
        IClientItemExtensions[] extensions = {null};
        stack.getItem().initializeClient(handed -> extensions[0] = handed);
        return extensions[0];
    }
}
