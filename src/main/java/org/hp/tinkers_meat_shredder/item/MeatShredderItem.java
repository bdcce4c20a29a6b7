/*
 * Makes a Tinkers' modifiable tool into a hold-to-use shredder. use lets the parent answer first
 * and, only when that passes on an unbroken tool, starts an open-ended use. The persistent
 * active-modifier flag read by hasActiveModifier also makes getUseDuration and isActivelyShredding
 * step aside, so a modifier's use is not counted as shredding. The client hook hands over the
 * shared MeatShredderClientExtension instance.
 */
package org.hp.tinkers_meat_shredder.item;

import java.util.function.Consumer;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.hp.tinkers_meat_shredder.client.MeatShredderClientExtension;

import slimeknights.tconstruct.library.modifiers.hook.interaction.GeneralInteractionModifierHook;
import slimeknights.tconstruct.library.tools.definition.ToolDefinition;
import slimeknights.tconstruct.library.tools.helper.ModifierUtil;
import slimeknights.tconstruct.library.tools.item.ModifiableItem;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

/**
 * The meat shredder tool: using it shreds until released, unless a modifier takes the click.
 */
public class MeatShredderItem extends ModifiableItem {
    public MeatShredderItem(Properties properties, ToolDefinition toolDefinition) {
        super(properties, toolDefinition);
    }

    /**
     * Reads the tool's persistent data for the active-modifier key of Tinkers' general interaction
     * hook.
     */
    public static boolean hasActiveModifier(ItemStack stack) {
        return ModifierUtil.checkPersistentPresent(stack, GeneralInteractionModifierHook.KEY_ACTIVE_MODIFIER);
    }

    /** True while the entity (null when nobody holds the stack) uses this very unbroken shredder. */
    public static boolean isActivelyShredding(LivingEntity entity, ItemStack stack) {
        return entity != null && entity.isUsingItem() && entity.getUseItem() == stack
                && stack.getItem() instanceof MeatShredderItem && !hasActiveModifier(stack) && !ToolStack.from(stack).isBroken();
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        InteractionResultHolder<ItemStack> modifierResult = super.use(level, player, hand);
        // Any result but PASS is handed straight back, so whatever the parent's handling decided
        // wins; only a PASS goes on to shredding.
        if (modifierResult.getResult() != InteractionResult.PASS) {
            return modifierResult;
        }
        ItemStack stack = player.getItemInHand(hand);
        // A broken tool fails here rather than entering a use that isActivelyShredding would
        // reject anyway.
        if (ToolStack.from(stack).isBroken()) {
            return InteractionResultHolder.fail(stack);
        }
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    /** Shredding lasts until released. */
    @Override
    public int getUseDuration(ItemStack stack) {
        // 72000 ticks is an hour at 20 ticks a second, so in practice the use ends on release.
        return hasActiveModifier(stack) ? super.getUseDuration(stack) : 72000;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(MeatShredderClientExtension.INSTANCE);
    }
}
