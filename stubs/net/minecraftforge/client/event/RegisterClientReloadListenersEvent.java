// Stand-in for Forge.
package net.minecraftforge.client.event;

import java.util.List;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;

public record RegisterClientReloadListenersEvent(List<ResourceManagerReloadListener> listeners) {
    public void registerReloadListener(ResourceManagerReloadListener listener) { listeners.add(listener); }
}
