// Stand-in for Tinkers' Construct.
package slimeknights.tconstruct.library.tools.helper;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import slimeknights.tconstruct.library.client.materials.MaterialRenderInfoLoader;
import slimeknights.tconstruct.library.materials.definition.MaterialVariant;
import slimeknights.tconstruct.library.tools.item.ModifiableItem;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public final class ToolBuildHandler {
    /**
     * Stats are only the base stats; unlike Tinkers, materials add none.
     */
    public static ItemStack buildItemFromMaterials(ModifiableItem item, List<MaterialVariant> materials) {
        ItemStack stack = new ItemStack(item);
        ToolStack.from(stack).getMaterials().addAll(materials);
        ToolStack.from(stack).getStats().putAll(item.getToolDefinition().getBaseStats());
        return stack;
    }

    /**
     * showOnlyMaterial is ignored; one tool per registered render material.
     */
    public static void addVariants(Consumer<ItemStack> output, ModifiableItem item, String showOnlyMaterial) {
        MaterialRenderInfoLoader.INSTANCE.getMaterials().forEach(material ->
                output.accept(buildItemFromMaterials(item, Collections.nCopies(item.getToolDefinition().getParts().size(), material))));
    }
}
