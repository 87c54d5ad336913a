package com.lansaria.curselink.event;

import com.lansaria.curselink.curse.CurseManager;
import com.lansaria.curselink.curse.CurseRouletteManager;
import com.lansaria.curselink.curse.MobCurseType;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_3222;

/**
 * Handler for entity kill events (player killing mobs).
 */
public class EntityKillEventHandler {
    
    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            // Check if the killer is a player
            class_1297 attacker = damageSource.method_5529();
            if (attacker == null) {
                // If method_5529 gives null, method_5526 is tried as the killer; if both are null,
                // no curse is set.
                attacker = damageSource.method_5526();
            }
            
            if (attacker instanceof class_3222 player) {
                // Check if we're in a "on kill" roulette mode
                if (!CurseRouletteManager.isOnKillEnabled()) {
                    return;
                }
                
                // Try to get the curse from this mob
                MobCurseType newCurse = MobCurseType.fromEntity(entity);
                
                // A mob with no mapped curse leaves the player's current curse unchanged instead
                // of clearing it.
                if (newCurse != MobCurseType.NONE) {
                    // Set the player's curse
                    CurseManager.setCurse(player, newCurse);
                }
            }
        });
    }
}
