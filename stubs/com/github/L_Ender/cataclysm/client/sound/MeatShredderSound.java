// Stand-in for Cataclysm's MeatShredderSound.
package com.github.L_Ender.cataclysm.client.sound;

import java.util.stream.Stream;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public abstract class MeatShredderSound extends AbstractTickableSoundInstance {
    private final LivingEntity user;

    public MeatShredderSound(LivingEntity user) { this.user = user; }
    public abstract boolean isValidItem(ItemStack stack);
    public abstract void tickVolume(ItemStack stack);
    public boolean isSameEntity(Entity entity) { return user == entity; }
    public boolean canPlaySound() { return !user.isSilent() && validItem() != null; }

    /** The valid item in the user's main or off hand while the user is using an item. */
    private ItemStack validItem() {
        return Stream.of(user.getMainHandItem(), user.getOffhandItem()).filter(stack -> user.isUsingItem() && isValidItem(stack)).findFirst().orElse(null);
    }

    @Override
    public void tick() {
        ItemStack stack = validItem();
        if (user.isRemoved() || stack == null) {
            stop();
        } else {
            tickVolume(stack);
        }
    }
}
