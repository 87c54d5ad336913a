package com.lansaria.curselink.event;

import com.lansaria.curselink.curse.handlers.CurseAbilityHandler;
import com.lansaria.curselink.curse.handlers.CurseItemHandler;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_3222;

/**
 * Handler for player item use and ability activation.
 */
public class PlayerUseItemHandler {
    
    public static void register() {
        // Handle item use (right-click with item)
        UseItemCallback.EVENT.register((player, world, hand) -> {
            if (world.method_8608() || !(player instanceof class_3222 serverPlayer)) {
                // Off the server path, the held stack is returned through class_1271.method_22430
                // and CurseItemHandler is not run.
                return class_1271.method_22430(player.method_5998(hand));
            }
            
            return CurseItemHandler.handleItemUse(serverPlayer, hand);
        });
        
        // Handle block use (right-click on block - for ability activation)
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (world.method_8608() || !(player instanceof class_3222 serverPlayer)) {
                return class_1269.field_5811;
            }
            
            // Check if player is sneaking or holding empty hand for ability activation
            if (serverPlayer.method_5715() || player.method_5998(hand).method_7960()) {
                if (CurseAbilityHandler.tryActivateAbility(serverPlayer)) {
                    // field_5812 is returned only when activation succeeds. Otherwise the result
                    // matches the non-server path.
                    return class_1269.field_5812;
                }
            }
            
            return class_1269.field_5811;
        });
    }
}
