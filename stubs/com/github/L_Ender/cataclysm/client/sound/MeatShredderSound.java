// Stand-in for Cataclysm: a loop that lasts while its user uses a valid item.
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
    public boolean canPlaySound() { return validItem() != null; }

    /** The valid item in either hand while the user is using an item. */
    private ItemStack validItem() {
        return Stream.of(user.getMainHandItem(), user.getOffhandItem()).filter(stack -> user.isUsingItem() && isValidItem(stack)).findAny().orElse(null);
    }

    @Override
    public void tick() {
        ItemStack stack = validItem();
        if (stack == null) {
            stop();
        } else {
            tickVolume(stack);
        }
    }
}
