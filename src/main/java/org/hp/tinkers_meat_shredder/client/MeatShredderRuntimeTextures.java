/*
 * Builds three dynamic textures at runtime from Cataclysm's meat shredder texture and its glow
 * layer, and reports which texture renderers should use. reload reads both source images and sends
 * each pixel either to a grayscale tintable layer or to an untinted accent/glow pair. It then
 * registers the results with the texture manager. The getters return the source locations until
 * the volatile ready flag is set, which happens only after all three layers are registered.
 * initialize runs the same reload with the game's current resource manager.
 */
package org.hp.tinkers_meat_shredder.client;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.Mth;

import org.hp.tinkers_meat_shredder.Tinkers_meat_shredder;

public final class MeatShredderRuntimeTextures {
    private static final ResourceLocation SOURCE_TEXTURE =
            new ResourceLocation("cataclysm", "textures/item/meat_shredder.png");
    private static final ResourceLocation SOURCE_GLOW_TEXTURE =
            new ResourceLocation("cataclysm", "textures/item/meat_shredder_layer.png");

    private static final ResourceLocation TINTABLE_TEXTURE =
            new ResourceLocation(Tinkers_meat_shredder.MODID, "dynamic/meat_shredder/tintable");
    private static final ResourceLocation ACCENT_TEXTURE =
            new ResourceLocation(Tinkers_meat_shredder.MODID, "dynamic/meat_shredder/accent");
    private static final ResourceLocation GLOW_TEXTURE =
            new ResourceLocation(Tinkers_meat_shredder.MODID, "dynamic/meat_shredder/glow");

    /**
     * Written by reload and read on every render call; while it is false, the getters return the
     * Cataclysm source locations.
     */
    private static volatile boolean ready;

    private MeatShredderRuntimeTextures() {
    }

    public static ResourceLocation getTintableTexture() {
        return ready ? TINTABLE_TEXTURE : SOURCE_TEXTURE;
    }

    public static ResourceLocation getAccentTexture() {
        return ready ? ACCENT_TEXTURE : SOURCE_GLOW_TEXTURE;
    }

    public static ResourceLocation getGlowTexture() {
        return ready ? GLOW_TEXTURE : SOURCE_GLOW_TEXTURE;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void initialize() {
        reload(Minecraft.m_91087_().m_91098_());
    }

    public static void reload(ResourceManager resourceManager) {
        // Cleared first so that any early return below (missing textures, mismatched sizes,
        // exceptions) leaves the getters on the source textures instead of stale dynamic ones.
        ready = false;

        TextureManager textureManager = Minecraft.m_91087_().m_91097_();
        Optional<Resource> sourceResource = resourceManager.m_213713_(SOURCE_TEXTURE);
        Optional<Resource> glowResource = resourceManager.m_213713_(SOURCE_GLOW_TEXTURE);
        if (sourceResource.isEmpty() || glowResource.isEmpty()) {
            Tinkers_meat_shredder.LOGGER.error("[TinkersMeatShredder] Cataclysm meat shredder textures are unavailable");
            return;
        }

        try (NativeImage sourceImage = readImage(sourceResource.get());
             NativeImage glowImage = readImage(glowResource.get())) {
            int width = sourceImage.m_84982_();
            int height = sourceImage.m_85084_();
            // Both sources are read at the same x and y, so their sizes must match exactly.
            if (glowImage.m_84982_() != width || glowImage.m_85084_() != height) {
                Tinkers_meat_shredder.LOGGER.error(
                        "[TinkersMeatShredder] Mismatched Cataclysm meat shredder texture dimensions: {}x{} vs {}x{}",
                        width, height, glowImage.m_84982_(), glowImage.m_85084_());
                return;
            }

            NativeImage tintableLayer = new NativeImage(width, height, false);
            NativeImage accentLayer = new NativeImage(width, height, false);
            NativeImage glowLayer = new NativeImage(width, height, false);
            // Tracks whether ownership of the three layers has passed to DynamicTexture; until
            // then the finally block closes them so a failure does not leak their native memory.
            boolean transferred = false;
            try {
                tintableLayer.m_84997_(0, 0, width, height, 0);
                accentLayer.m_84997_(0, 0, width, height, 0);
                glowLayer.m_84997_(0, 0, width, height, 0);

                // Split the source into a grayscale layer for material tinting and untinted accent/glow layers
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int sourcePixel = sourceImage.m_84985_(x, y);
                        int glowPixel = glowImage.m_84985_(x, y);
                        int alpha = (sourcePixel >>> 24) & 0xFF;
                        int glowAlpha = (glowPixel >>> 24) & 0xFF;
                        // Pixels in the 24x24 square from (24,24) to (47,47) go only to the
                        // tintable layer, with a different gray mapping, and the glow image is
                        // ignored there.
                        boolean isChainBladeTeethUv = x >= 24 && x < 48 && y >= 24 && y < 48;

                        if (isChainBladeTeethUv) {
                            if (alpha == 0) {
                                continue;
                            }

                            int maxChannel = maxRgbChannel(sourcePixel);
                            // Linear map of the brightest channel: 0 gives 92 and 251 gives 252,
                            // while 255 computes 254.5, rounded to 255, before the bounds 92 and
                            // 252 are applied.
                            int gray = Mth.m_14045_(Math.round(92.0F + ((maxChannel / 251.0F) * 160.0F)), 92, 252);
                            tintableLayer.m_84988_(x, y, packGray(alpha, gray));
                            continue;
                        }

                        // Outside that square, a pixel with any glow alpha is copied unchanged to
                        // the accent and glow layers and is not written to the tintable layer, so
                        // materials never recolor it.
                        if (glowAlpha != 0) {
                            accentLayer.m_84988_(x, y, sourcePixel);
                            glowLayer.m_84988_(x, y, glowPixel);
                            continue;
                        }

                        if (alpha == 0) {
                            continue;
                        }

                        int maxChannel = maxRgbChannel(sourcePixel);
                        float normalized = maxChannel / 255.0F;
                        // The 0.72 power curve lifts darker tones: channel 0 gives 88, 255 gives
                        // 252, and 128 gives about 88 + 0.609 × 164 ≈ 188.
                        int gray = Mth.m_14045_(Math.round(88.0F + ((float) Math.pow(normalized, 0.72D) * 164.0F)), 88, 252);
                        tintableLayer.m_84988_(x, y, packGray(alpha, gray));
                    }
                }

                textureManager.m_118495_(TINTABLE_TEXTURE, new DynamicTexture(tintableLayer));
                textureManager.m_118495_(ACCENT_TEXTURE, new DynamicTexture(accentLayer));
                textureManager.m_118495_(GLOW_TEXTURE, new DynamicTexture(glowLayer));
                transferred = true;
                // Set only after all three textures are registered, so a reader that sees true can
                // use all three locations.
                ready = true;
            } finally {
                if (!transferred) {
                    tintableLayer.close();
                    accentLayer.close();
                    glowLayer.close();
                }
            }
        } catch (IOException | RuntimeException exception) {
            Tinkers_meat_shredder.LOGGER.error("[TinkersMeatShredder] Failed to create runtime meat shredder textures", exception);
        }
    }

    /**
     * Takes the largest of the three low bytes and ignores the top byte, which the caller reads
     * separately as alpha.
     */
    private static int maxRgbChannel(int pixelRgba) {
        int c0 = pixelRgba & 0xFF;
        int c1 = (pixelRgba >>> 8) & 0xFF;
        int c2 = (pixelRgba >>> 16) & 0xFF;
        return Math.max(c0, Math.max(c1, c2));
    }

    /**
     * Example: alpha 255 and gray 128 give 0xFF808080; each input is masked to 8 bits before
     * shifting.
     */
    private static int packGray(int alpha, int gray) {
        return ((alpha & 0xFF) << 24)
                | ((gray & 0xFF) << 16)
                | ((gray & 0xFF) << 8)
                | (gray & 0xFF);
    }

    /**
     * The stream is closed by try-with-resources once the image is read; the caller owns the
     * returned image and closes it.
     */
    private static NativeImage readImage(Resource resource) throws IOException {
        try (InputStream input = resource.m_215507_()) {
            return NativeImage.m_85058_(input);
        }
    }
}
