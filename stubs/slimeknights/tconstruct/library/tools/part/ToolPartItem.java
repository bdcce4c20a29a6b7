// Stand-in for Tinkers' Construct's ToolPartItem.
package slimeknights.tconstruct.library.tools.part;

import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import slimeknights.tconstruct.library.client.materials.MaterialRenderInfoLoader;

public class ToolPartItem extends Item {
    public ToolPartItem(Properties properties, ResourceLocation materialStatId) { super(properties); }

    /** One part a known material. */
    public void addVariants(Consumer<ItemStack> output, String showOnlyMaterial) {
        MaterialRenderInfoLoader.INSTANCE.getMaterials().forEach(material -> {
            ItemStack stack = new ItemStack(this);
            stack.getTag().put("Material", material);
            output.accept(stack);
        });
    }
}
