// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.*;

public class ItemRenderer {
    /**
     * Ignores isItem and foil; Minecraft's adds an enchantment glint buffer when foil is true.
     */
    public static VertexConsumer m_115222_(MultiBufferSource buffers, RenderType renderType, boolean isItem, boolean foil) {
        return buffers.getBuffer(renderType);
    }
}
