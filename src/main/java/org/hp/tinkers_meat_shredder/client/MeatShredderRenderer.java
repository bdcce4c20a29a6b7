/*
 * Draws the meat shredder item in up to three passes over the textures from
 * MeatShredderRuntimeTextures. The four material parts go into one tint buffer, each colored by
 * its material's vertex color. The whole model is then drawn untinted into an accent buffer when
 * the runtime textures are ready, and into a glow buffer when the tool is not broken. Animation
 * time comes from computeAnimationTick and is held at 0 for broken tools.
 */
package org.hp.tinkers_meat_shredder.client;

import com.github.L_Ender.cataclysm.client.render.CMItemstackRenderer;
import com.github.L_Ender.cataclysm.client.render.CMRenderTypes;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.client.materials.MaterialRenderInfo;
import slimeknights.tconstruct.library.client.materials.MaterialRenderInfoLoader;
import slimeknights.tconstruct.library.materials.definition.MaterialVariant;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public final class MeatShredderRenderer extends BlockEntityWithoutLevelRenderer {
    public static final MeatShredderRenderer INSTANCE = new MeatShredderRenderer();

    /**
     * Part models are created once with the singleton and reused on every render call.
     */
    private final MeatShredderPartModel chainBladeModel = new MeatShredderPartModel(MeatShredderPartModel.Part.CHAIN_BLADE);
    private final MeatShredderPartModel sawRingModel = new MeatShredderPartModel(MeatShredderPartModel.Part.SAW_RING);
    private final MeatShredderPartModel handleModel = new MeatShredderPartModel(MeatShredderPartModel.Part.HANDLE);
    private final MeatShredderPartModel bindingModel = new MeatShredderPartModel(MeatShredderPartModel.Part.BINDING);
    private final MeatShredderPartModel fullModel = new MeatShredderPartModel(MeatShredderPartModel.Part.FULL);

    private MeatShredderRenderer() {
        super(
                Minecraft.m_91087_().m_167982_(),
                Minecraft.m_91087_().m_167973_()
        );
    }

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack,
                          MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        ToolStack tool = ToolStack.from(stack);
        boolean foil = stack.m_41790_();
        // A broken tool always sets up its models at time 0, and the glow pass below is skipped
        // for it as well.
        float animTick = tool.isBroken() ? 0.0F : computeAnimationTick();

        poseStack.m_85836_();
        poseStack.m_252880_(0.5F, 0.5F, 0.5F);
        poseStack.m_85841_(1.0F, -1.0F, -1.0F);

        // Before the runtime textures are built, this is Cataclysm's full-color source texture, so
        // the part colors multiply that texture instead of the grayscale layer.
        ResourceLocation tintableTexture = MeatShredderRuntimeTextures.getTintableTexture();
        VertexConsumer tintBuffer = ItemRenderer.m_115222_(bufferSource, RenderType.m_110458_(tintableTexture), false, foil);

        renderTintedPart(chainBladeModel, tool, 0, animTick, poseStack, tintBuffer, packedLight, packedOverlay);
        renderTintedPart(sawRingModel, tool, 1, animTick, poseStack, tintBuffer, packedLight, packedOverlay);
        renderTintedPart(handleModel, tool, 2, animTick, poseStack, tintBuffer, packedLight, packedOverlay);
        renderTintedPart(bindingModel, tool, 3, animTick, poseStack, tintBuffer, packedLight, packedOverlay);

        // The full model is set up once here because the accent and glow passes both reuse it with
        // the same animTick.
        fullModel.m_6973_(null, 0.0F, 0.0F, animTick, 0.0F, 0.0F);

        // Skipped while not ready, because getAccentTexture would then return the source glow
        // texture.
        if (MeatShredderRuntimeTextures.isReady()) {
            VertexConsumer accentBuffer = ItemRenderer.m_115222_(bufferSource,
                    RenderType.m_110458_(MeatShredderRuntimeTextures.getAccentTexture()), false, foil);
            fullModel.m_7695_(poseStack, accentBuffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        }

        if (!tool.isBroken()) {
            VertexConsumer glowBuffer = ItemRenderer.m_115222_(bufferSource,
                    CMRenderTypes.CMEyes(MeatShredderRuntimeTextures.getGlowTexture()), false, foil);
            // full brightness for the glow layer
            fullModel.m_7695_(poseStack, glowBuffer, 15728880, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        }

        poseStack.m_85849_();
    }

    /**
     * Uses the player's tick counter plus the partial tick. When m_91104_ is true or there is no
     * local player, it falls back to Cataclysm's shared CMItemstackRenderer.ticksExisted counter.
     */
    private static float computeAnimationTick() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.m_91104_()) {
            return CMItemstackRenderer.ticksExisted;
        }

        LocalPlayer player = minecraft.f_91074_;
        if (player == null) {
            return CMItemstackRenderer.ticksExisted;
        }

        return player.f_19797_ + minecraft.getPartialTick();
    }

    /**
     * Example: color 0xFF8040 gives red 1.0, green 128/255 ≈ 0.50 and blue 64/255 ≈ 0.25. Bits
     * above the low 24 are ignored, and alpha is always 1.0.
     */
    private static void renderTintedPart(MeatShredderPartModel model, ToolStack tool, int materialIndex, float animTick,
                                         PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay) {
        int color = getMaterialColor(tool, materialIndex);
        float red = ((color >>> 16) & 0xFF) / 255.0F;
        float green = ((color >>> 8) & 0xFF) / 255.0F;
        float blue = (color & 0xFF) / 255.0F;

        model.m_6973_(null, 0.0F, 0.0F, animTick, 0.0F, 0.0F);
        model.m_7695_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, 1.0F);
    }

    /**
     * The render method passes index 0 for the chain blade, 1 for the saw ring, 2 for the handle
     * and 3 for the binding. A tool with fewer materials, or a material with no render info,
     * yields white 0xFFFFFF, which leaves that part at its texture's own shade.
     */
    private static int getMaterialColor(ToolStack tool, int materialIndex) {
        if (materialIndex < 0 || materialIndex >= tool.getMaterials().size()) {
            return 0xFFFFFF;
        }

        MaterialVariant variant = tool.getMaterials().get(materialIndex);
        return MaterialRenderInfoLoader.INSTANCE.getRenderInfo(variant.getVariant())
                .map(MaterialRenderInfo::vertexColor)
                .orElse(0xFFFFFF);
    }
}
