// Stand-in for Tinkers' Construct.
package slimeknights.tconstruct.library.tools.nbt;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import slimeknights.tconstruct.library.materials.definition.MaterialVariant;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

@SuppressWarnings("unchecked")
public record ToolStack(Map<String, Object> tag) {
    public static ToolStack from(ItemStack stack) { return new ToolStack(stack.getTag()); }

    public List<MaterialVariant> getMaterials() { return (List<MaterialVariant>) tag.computeIfAbsent("tic_materials", key -> new ArrayList<>()); }
    public Map<String, Float> getStats() { return (Map<String, Float>) tag.computeIfAbsent("tic_stats", key -> new HashMap<>()); }
    public Map<ResourceLocation, Object> getPersistentData() { return (Map<ResourceLocation, Object>) tag.computeIfAbsent("tic_persistent", key -> new HashMap<>()); }
    public void setDamage(int damage) { tag.put("tic_damage", damage); }
    public boolean isBroken() { return (Integer) tag.getOrDefault("tic_damage", 0) >= getStats().getOrDefault(ToolStats.DURABILITY, 0.0F); }
}
