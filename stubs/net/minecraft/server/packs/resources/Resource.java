// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.nio.file.*;

/**
 * Opens a plain file path here, where Minecraft reads through its resource pack.
 */
public record Resource(Path path) {
    public InputStream m_215507_() throws IOException { return Files.newInputStream(path); }
}
