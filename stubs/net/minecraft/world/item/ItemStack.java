// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

public record ItemStack(Item getItem, Map<String, Object> getTag) {
    public static final ItemStack EMPTY = new ItemStack(null);

    public ItemStack(Item item) { this(item, new HashMap<>()); }
    public boolean is(Item item) { return getItem == item; }
    public boolean isEmpty() { return getItem == null; }
    /**
     * True for any Enchantments key; Minecraft's also needs the list non-empty.
     */
    public boolean m_41790_() { return getTag.containsKey("Enchantments"); }
    @Override
    public String toString() { return getItem + " " + getTag; }
}
