package org.hp.tinkers_meat_shredder.client;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Stateless singleton item extension that hands out the shared MeatShredderRenderer instance as
 * the custom renderer; the private constructor keeps INSTANCE the only instance.
 */
public final class MeatShredderClientExtension implements IClientItemExtensions {
    public static final MeatShredderClientExtension INSTANCE = new MeatShredderClientExtension();

    private MeatShredderClientExtension() {
    }

    @Override
    public BlockEntityWithoutLevelRenderer getCustomRenderer() {
        return MeatShredderRenderer.INSTANCE;
    }
}
