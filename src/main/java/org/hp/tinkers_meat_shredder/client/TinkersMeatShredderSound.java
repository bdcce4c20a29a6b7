/*
 * Adapts the Cataclysm meat shredder loop to the Tinkers tool: a fixed volume, a pitch driven by
 * the tool's attack speed, and a check for which stacks count as the shredder. The owner is stored
 * so the attack speed is computed for the entity holding the tool.
 */
package org.hp.tinkers_meat_shredder.client;

import com.github.L_Ender.cataclysm.client.sound.MeatShredderSound;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.hp.tinkers_meat_shredder.Tinkers_meat_shredder;
import org.hp.tinkers_meat_shredder.item.MeatShredderItem;

import slimeknights.tconstruct.library.modifiers.hook.build.ConditionalStatModifierHook;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

public final class TinkersMeatShredderSound extends MeatShredderSound {

    private final LivingEntity soundOwner;

    public TinkersMeatShredderSound(LivingEntity user) {
        super(user);
        this.soundOwner = user;
    }

    @Override
    public void tickVolume(ItemStack stack) {
        this.volume = 0.4f;
        ToolStack tool = ToolStack.from(stack);
        float speed = ConditionalStatModifierHook.getModifiedStat(tool, soundOwner, ToolStats.ATTACK_SPEED);
        // Pitch rises 0.12 per point of attack speed from 0.85: speed 1.0 gives 0.97, speed 5.0
        // gives 1.45 clamped to 1.35, and zero or negative speed gives 0.85.
        this.pitch = Mth.clamp(0.85f + speed * 0.12f, 0.85f, 1.35f);
    }

    @Override
    public boolean isValidItem(ItemStack stack) {
        // A stack counts only if it is this shredder, has no active modifier and is not broken, so
        // any of these conditions failing makes it invalid.
        return stack.is(Tinkers_meat_shredder.MEAT_SHREDDER.get())
                && !MeatShredderItem.hasActiveModifier(stack)
                && !ToolStack.from(stack).isBroken();
    }

    /** Exposes the protected stop so the handler can end the loop. */
    public void stopSound() {
        this.stop();
    }
}
