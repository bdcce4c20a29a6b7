// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

/**
 * Unlike Minecraft's, this stub's constructor takes no sound event, source or random source.
 */
public abstract class AbstractTickableSoundInstance {
    protected float volume = 1.0F;
    protected float pitch = 1.0F;
    private boolean stopped;

    public float getVolume() { return volume; }
    public float getPitch() { return pitch; }
    public boolean isStopped() { return stopped; }
    protected final void stop() { stopped = true; }
    public abstract void tick();
}
