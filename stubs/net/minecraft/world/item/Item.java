// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    private final int maxStackSize;

    public Item(Properties properties) { maxStackSize = properties.maxStackSize; }
    public int getMaxStackSize() { return maxStackSize; }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

    /** The item's registry name. */
    @Override
    public String toString() {
        // Throws for an unregistered item; Minecraft's defaulted item registry would name it air
        // instead.
        return ForgeRegistries.ITEMS.entrySet().stream().filter(entry -> entry.getValue() == this).findAny().orElseThrow().getKey().path();
    }

    public static class Properties {
        private int maxStackSize = 64;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
