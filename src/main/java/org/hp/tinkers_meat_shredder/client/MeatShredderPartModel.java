package org.hp.tinkers_meat_shredder.client;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * Cataclysm's meat shredder model on its 128 x 128 texture. Each instance draws one part, or all
 * four for FULL, so every part can take its own material colour.
 */
public class MeatShredderPartModel extends EntityModel<Entity> {
    public enum Part { CHAIN_BLADE, SAW_RING, HANDLE, BINDING, FULL }

    /** The chain blade and saw ring turn about X by this many radians each tick. */
    private static final float SPIN_PER_TICK = 0.75F;

    // Offsets include the root pivot at y = 24; cubes are origin and size, texture offset beside.
    private final ModelPart chainBlade = new ModelPart(0.0F, -21.5F, 0.0F,
            List.of(new float[] {0.0F, -12.0F, -12.0F, 0.0F, 24.0F, 24.0F})); // (0, 0)
    private final ModelPart sawRing = new ModelPart(0.0F, -21.5F, 0.0F,
            List.of(new float[] {-1.0F, -8.0F, -8.0F, 2.0F, 16.0F, 16.0F})); // (32, 32)
    private final List<ModelPart> parts = List.of(chainBlade, sawRing,
            new ModelPart(0.0F, 24.0F, 0.0F, List.of(
                    new float[] {-1.5F, -24.0F, -1.5F, 3.0F, 13.0F, 3.0F}, // handle (21, 6)
                    new float[] {-1.0F, -11.0F, -1.0F, 2.0F, 11.0F, 2.0F})), // (10, 56)
            new ModelPart(0.0F, 24.0F, 0.0F, List.of(
                    new float[] {-2.0F, -31.0F, -2.0F, 4.0F, 7.0F, 4.0F}, // binding (33, 0)
                    new float[] {-3.0F, -33.5F, -3.0F, 6.0F, 3.0F, 6.0F}))); // (0, 0)

    public MeatShredderPartModel(Part part) {
        // The parts keep the enum's order, so a one-part model hides the other three.
        for (int i = 0; i < parts.size(); i++) {
            parts.get(i).visible = part == Part.FULL || part.ordinal() == i;
        }
    }

    @Override
    public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        chainBlade.xRot = ageInTicks * SPIN_PER_TICK;
        sawRing.xRot = ageInTicks * SPIN_PER_TICK;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) {
        parts.forEach(part -> part.render(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha));
    }
}
