/*
 * Registers a Fabric AttackEntityCallback listener. When world.method_8608() is false and the
 * attacker is a class_3222, it passes the attack to CurseCombatHandler. It returns
 * class_1269.field_5811 whatever that handler does.
 */
package com.lansaria.curselink.event;

import com.lansaria.curselink.curse.handlers.CurseCombatHandler;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_3222;

/**
 * Handler for attack events (player attacking entity).
 */
public class AttackEventHandler {
    
    public static void register() {
        AttackEntityCallback.EVENT.register((player, world, hand, target, hitResult) -> {
            // Client-side calls and attackers of other types skip the curse logic entirely.
            if (!world.method_8608() && player instanceof class_3222 serverPlayer) {
                CurseCombatHandler.handlePlayerAttackTarget(serverPlayer, target);
            }
            
            return class_1269.field_5811;
        });
    }
}
