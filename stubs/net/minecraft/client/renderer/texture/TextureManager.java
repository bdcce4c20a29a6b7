// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, DynamicTexture> textures = new HashMap<>();

    public void m_118495_(ResourceLocation id, DynamicTexture texture) { textures.put(id, texture); }
    /**
     * Gives null for an unregistered id; Minecraft's loads and registers it instead.
     */
    public DynamicTexture getTexture(ResourceLocation id) { return textures.get(id); }
}
