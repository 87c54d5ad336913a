package com.lansaria.curselink.event;

import com.lansaria.curselink.curse.handlers.CurseCombatHandler;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_3222;

/**
 * Handler for player damage events.
 */
public class PlayerDamageHandler {
    
    public static void register() {
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // Returning false cancels the damage. Only class_3222 entities can have damage blocked
            // here; every other entity is always allowed.
            if (!(entity instanceof class_3222 player)) {
                return true; // Allow damage to other entities
            }
            
            // Handle the damage through CurseCombatHandler
            return CurseCombatHandler.handlePlayerDamage(player, source, amount);
        });
    }
}
