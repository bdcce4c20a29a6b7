// Stand-in for Minecraft: ABGR pixels over an ARGB image, read and written as PNG.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.Path;
import javax.imageio.ImageIO;

public class NativeImage implements AutoCloseable {
    private final BufferedImage image;

    public NativeImage(int width, int height, boolean useCalloc) { image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); }
    public int m_84982_() { return image.getWidth(); }
    public int m_85084_() { return image.getHeight(); }
    public int m_84985_(int x, int y) { return swapRedBlue(image.getRGB(x, y)); }
    public void m_84988_(int x, int y, int abgr) { image.setRGB(x, y, swapRedBlue(abgr)); }
    public void writeToFile(Path path) throws IOException { ImageIO.write(image, "png", path.toFile()); }
    /**
     * close does nothing in this stub; Minecraft's NativeImage frees its native pixel memory
     * there.
     */
    @Override
    public void close() {}

    public void m_84997_(int x, int y, int width, int height, int abgr) {
        for (int i = 0; i < width * height; i++) m_84988_(x + i % width, y + i / width, abgr);
    }

    public static NativeImage m_85058_(InputStream input) throws IOException {
        BufferedImage source = ImageIO.read(input);
        int width = source.getWidth();
        NativeImage image = new NativeImage(width, source.getHeight(), false);
        image.image.setRGB(0, 0, width, source.getHeight(), source.getRGB(0, 0, width, source.getHeight(), null, 0, width), 0, width);
        return image;
    }

    private static int swapRedBlue(int color) { return color & 0xFF00FF00 | (color & 0xFF) << 16 | color >>> 16 & 0xFF; }
}
