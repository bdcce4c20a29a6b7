// Stand-in for Cataclysm.
package com.github.L_Ender.cataclysm.client.render;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class CMRenderTypes {
    public static RenderType CMEyes(ResourceLocation texture) {
        return new RenderType("cm_eyes", texture);
    }
}
