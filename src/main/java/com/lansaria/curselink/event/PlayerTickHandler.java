/*
 * Registers one START_SERVER_TICK listener. It first advances CurseRouletteManager, then loops
 * over the server's player list. Each player that passes the method_5805/method_7325 check gets
 * CurseTickHandler.tickPlayer. On ticks where that player's field_6012 is a multiple of 20, and
 * the player is not in a roulette, the player is also sent a trait message. When the roulette
 * timer is enabled, that message includes the remaining roll time.
 */
package com.lansaria.curselink.event;

import com.lansaria.curselink.curse.CurseManager;
import com.lansaria.curselink.curse.CurseRouletteManager;
import com.lansaria.curselink.curse.MobCurseType;
import com.lansaria.curselink.curse.handlers.CurseTickHandler;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Server-side tick event handler for all player logic.
 */
public class PlayerTickHandler {
    
    public static void register() {
        ServerTickEvents.START_SERVER_TICK.register(server -> {
            // Called before the player loop, so any roulette state it changes is what the loop
            // reads during this same tick.
            CurseRouletteManager.tickServer(server);
            
            // Iterate through all online players
            for (class_3222 player : server.method_3760().method_14571()) {
                // Skip spectators or dead players
                if (!player.method_5805() || player.method_7325()) {
                    // Skipped players get neither curse tick logic nor the trait message.
                    continue;
                }

                // Get player's curse
                MobCurseType curse = CurseManager.getCurse(player);

                // Run curse-specific tick logic
                CurseTickHandler.tickPlayer(player);

                // Show curse in action bar (every second)
                if (player.field_6012 % 20 == 0 && !CurseRouletteManager.isPlayerInRoulette(player.method_5667())) {
                    // Show Timer if enabled
                    if (CurseRouletteManager.isTimerEnabled()) {
                        int ticks = CurseRouletteManager.getTimerTicksRemaining();
                        // Integer division truncates, so 19 remaining ticks shows 00:00. The clamp
                        // applies after dividing, so -30 ticks gives -1 and then 0.
                        int totalSecs = Math.max(0, ticks / 20);
                        int m = totalSecs / 60;
                        // Example: 2450 ticks gives 122 s, so m = 2 and s = 2, which %02d renders
                        // as 02:02.
                        int s = totalSecs % 60;
                        
                        if (curse != MobCurseType.NONE) {
                            // The curse's formatting string is placed directly before its display
                            // name, so its codes apply to the name.
                            player.method_7353(class_2561.method_43470(String.format(
                                    "§8[§6Trait: %s%s§8]  §8|  §e⏰ Roll: §6%02d:%02d", 
                                    curse.getFormatting(), curse.getDisplayName(), m, s)), true);
                        } else {
                            player.method_7353(class_2561.method_43470(String.format(
                                    "§8[§7Trait: None§8]  §8|  §e⏰ Roll: §6%02d:%02d", 
                                    m, s)), true);
                        }
                    } else if (curse != MobCurseType.NONE) {
                        // With the timer disabled, a player with curse NONE is sent no message at
                        // all.
                        player.method_7353(class_2561.method_43470("§8[§6Trait: " + curse.getFormatting() + curse.getDisplayName() + "§8]"), true);
                    }
                        
                }
            }
        });
    }
}
