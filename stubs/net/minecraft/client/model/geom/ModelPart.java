// Stand-in for Minecraft: hands posed cube corners to the consumer, rendering nothing.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.List;
import org.joml.Vector3f;

public final class ModelPart {
    public float xRot;
    public boolean visible = true;
    private final Vector3f offset;
    /** Cubes as origin and size: x, y, z, width, height, depth. */
    private final List<float[]> cubes;

    public ModelPart(float x, float y, float z, List<float[]> cubes) {
        this.offset = new Vector3f(x, y, z).div(16.0F);
        this.cubes = cubes;
    }

    /**
     * Emits each cube's eight posed corners, rotated only about X, instead of Minecraft's textured
     * quads with normals.
     */
    public void render(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        if (!visible) return;
        poseStack.m_85836_();
        poseStack.m_252880_(offset.x, offset.y, offset.z);
        poseStack.last().rotateX(xRot);
        for (float[] cube : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                Vector3f position = poseStack.last().transformPosition(new Vector3f(cube[0] + (corner & 1) * cube[3],
                        cube[1] + (corner >> 1 & 1) * cube[4], cube[2] + (corner >> 2) * cube[5]).div(16.0F));
                consumer.vertex(position.x, position.y, position.z, red, green, blue, alpha, overlay, light);
            }
        }
        poseStack.m_85849_();
    }
}
