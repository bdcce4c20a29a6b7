// Stand-in for Tinkers' Construct, for tools with no modifiers.
package slimeknights.tconstruct.library.tools.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import slimeknights.tconstruct.library.tools.definition.ToolDefinition;

public class ModifiableItem extends Item {
    private final ToolDefinition toolDefinition;

    public ModifiableItem(Properties properties, ToolDefinition toolDefinition) {
        super(properties);
        this.toolDefinition = toolDefinition;
    }

    public ToolDefinition getToolDefinition() { return toolDefinition; }
    /**
     * In this stub use duration is always 0 and use always passes, where Tinkers' Construct asks
     * the tool's modifiers.
     */
    public int getUseDuration(ItemStack stack) { return 0; }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
}
