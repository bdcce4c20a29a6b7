// Stand-in for Tinkers' Construct.
package slimeknights.tconstruct.library.tools.part;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import slimeknights.tconstruct.library.client.materials.MaterialRenderInfoLoader;

public class ToolPartItem extends Item {
    public ToolPartItem(Properties properties, ResourceLocation materialStatId) { super(properties); }

    /**
     * Ignores showOnlyMaterial and the stat id: every render material gives a part.
     */
    public void addVariants(Consumer<ItemStack> output, String showOnlyMaterial) {
        MaterialRenderInfoLoader.INSTANCE.getMaterials().forEach(material -> output.accept(new ItemStack(this, new HashMap<>(Map.of("Material", material)))));
    }
}
