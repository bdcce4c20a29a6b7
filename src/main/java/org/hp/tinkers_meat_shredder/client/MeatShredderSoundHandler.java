/*
 * Keeps one looping spin sound per player who is actively shredding within 24 blocks of the local
 * player, updated once per client tick. A first pass over the stored sounds stops and removes each
 * one whose entity is no longer a loaded player, has stopped shredding or has moved out of range.
 * A second pass over the level's players creates missing sounds and replays any that have gone
 * quiet. The id-keyed map is the only shared state, and it is emptied whenever the client has no
 * level or local player.
 */
package org.hp.tinkers_meat_shredder.client;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.hp.tinkers_meat_shredder.Tinkers_meat_shredder;
import org.hp.tinkers_meat_shredder.item.MeatShredderItem;

/**
 * Plays the Cataclysm spin loop for players actively shredding with Tinker's Meat Shredder
 * within hearing range of the local player, and stops it when they are not.
 */
@Mod.EventBusSubscriber(modid = Tinkers_meat_shredder.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class MeatShredderSoundHandler {

    /**
     * Squared so it compares directly with distanceToSqr without a square root: 24 blocks gives
     * 576.
     */
    private static final double MAX_HEAR_DIST_SQR = 24.0 * 24.0;

    /** entity id → active sound instance */
    private static final Int2ObjectOpenHashMap<TinkersMeatShredderSound> ACTIVE_SOUNDS = new Int2ObjectOpenHashMap<>();

    private MeatShredderSoundHandler() {
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Ticks fire in both START and END phases, so filtering to END runs the update once per
        // tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft mc = Minecraft.getInstance();
        ClientLevel level = mc.level;
        LocalPlayer localPlayer = mc.player;
        if (level == null || localPlayer == null) {
            // With no world loaded, stopping everything keeps loops from outliving the level they
            // belonged to.
            stopAll();
            return;
        }

        // The fast iterator's remove lets entries be dropped during the pass without a concurrent
        // modification error.
        ObjectIterator<Int2ObjectMap.Entry<TinkersMeatShredderSound>> iterator = ACTIVE_SOUNDS.int2ObjectEntrySet().fastIterator();
        while (iterator.hasNext()) {
            Int2ObjectMap.Entry<TinkersMeatShredderSound> entry = iterator.next();
            Entity entity = level.getEntity(entry.getIntKey());
            // An id that no longer resolves gives null, which fails the instanceof check, so
            // despawned or unloaded players lose their sound here.
            if (!(entity instanceof Player player)) {
                entry.getValue().stopSound();
                iterator.remove();
                continue;
            }
            if (!MeatShredderItem.isActivelyShredding(player, player.getUseItem()) || player.distanceToSqr(localPlayer) > MAX_HEAR_DIST_SQR) {
                entry.getValue().stopSound();
                iterator.remove();
            }
        }

        for (Player player : level.players()) {
            if (!MeatShredderItem.isActivelyShredding(player, player.getUseItem())) {
                continue;
            }
            // The local player is exempt from the range check, so their own shredding is always
            // audible.
            if (player != localPlayer && player.distanceToSqr(localPlayer) > MAX_HEAR_DIST_SQR) {
                continue;
            }

            TinkersMeatShredderSound sound = ACTIVE_SOUNDS.get(player.getId());
            // A stored sound that isSameEntity rejects for this player is stopped before it is
            // replaced, so the old loop does not keep playing.
            if (sound == null || !sound.isSameEntity(player)) {
                if (sound != null) {
                    sound.stopSound();
                }
                sound = new TinkersMeatShredderSound(player);
                ACTIVE_SOUNDS.put(player.getId(), sound);
            }
            // Playing only when the manager reports the sound inactive restarts a finished loop
            // without starting a second copy.
            if (!mc.getSoundManager().isActive(sound) && sound.canPlaySound()) {
                mc.getSoundManager().play(sound);
            }
        }
    }

    private static void stopAll() {
        if (ACTIVE_SOUNDS.isEmpty()) {
            return;
        }
        for (TinkersMeatShredderSound sound : ACTIVE_SOUNDS.values()) {
            sound.stopSound();
        }
        ACTIVE_SOUNDS.clear();
    }
}
