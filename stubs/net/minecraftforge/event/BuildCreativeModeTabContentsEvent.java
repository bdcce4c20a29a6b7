// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.world.item.*;

public record BuildCreativeModeTabContentsEvent(CreativeModeTab getTab, List<ItemStack> getEntries) {
    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) { this(tab, new ArrayList<>()); }
    public void m_246342_(ItemStack stack) { getEntries.add(stack); }
    public void m_246326_(Item item) { m_246342_(new ItemStack(item)); }
}
