// Stand-in for Minecraft's ModelPart: hands its cubes' posed corners to the consumer, rendering nothing.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.Vector3f;

public final class ModelPart {
    public float xRot;
    public boolean visible = true;
    private final float x;
    private final float y;
    private final float z;
    /** Each cube as its origin and size: x, y, z, width, height, depth. */
    private final List<float[]> cubes;
    private final List<ModelPart> children;

    /** Offset by x, y and z in model units (1/16 block) from its parent. */
    public ModelPart(float x, float y, float z, List<float[]> cubes, List<ModelPart> children) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.cubes = cubes;
        this.children = children;
    }

    public void render(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        if (!visible) return;
        poseStack.m_85836_();
        poseStack.m_252880_(x / 16.0F, y / 16.0F, z / 16.0F);
        poseStack.last().rotateX(xRot);
        for (float[] cube : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                Vector3f position = poseStack.last().transformPosition(new Vector3f(cube[0] + (corner & 1) * cube[3],
                        cube[1] + (corner >> 1 & 1) * cube[4], cube[2] + (corner >> 2) * cube[5]).div(16.0F));
                consumer.vertex(position.x, position.y, position.z, red, green, blue, alpha, overlay, light);
            }
        }
        children.forEach(child -> child.render(poseStack, consumer, light, overlay, red, green, blue, alpha));
        poseStack.m_85849_();
    }
}
