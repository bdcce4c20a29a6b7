// Stand-in for Minecraft: the client, without block entity renderers or entity models.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
    private static Minecraft instance;
    public ClientLevel level;
    public LocalPlayer player, f_91074_;
    public boolean paused;
    public float partialTick;
    private final ResourceManager resourceManager;
    private final TextureManager textureManager = new TextureManager();
    private final SoundManager soundManager = new SoundManager();

    public Minecraft(ResourceManager resourceManager) {
        this.resourceManager = resourceManager;
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }
    public static Minecraft getInstance() { return instance; }
    /**
     * Both return null in this stub, where Minecraft gives its block entity render dispatcher and
     * entity model set.
     */
    public Object m_167982_() { return null; }
    public Object m_167973_() { return null; }
    public boolean m_91104_() { return paused; }
    public float getPartialTick() { return partialTick; }
    public ResourceManager m_91098_() { return resourceManager; }
    public TextureManager m_91097_() { return textureManager; }
    public SoundManager getSoundManager() { return soundManager; }
}
