package com.lansaria.curselink.event;

import com.lansaria.curselink.curse.CurseManager;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

/**
 * Handler for player respawn and join events to sync curse attributes.
 */
public class PlayerRespawnHandler {
    
    public static void register() {
        // Sync attributes when player respawns
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            CurseManager.onPlayerRespawn(oldPlayer, newPlayer, alive);
        });
        
        // Also handle data being copied to the new player entity
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            // A respawn fires both COPY_FROM and AFTER_RESPAWN, so onPlayerRespawn runs twice and
            // must give the same result when repeated.
            CurseManager.onPlayerRespawn(oldPlayer, newPlayer, alive);
        });
        
        // Sync attributes when player joins the server
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // A joining player has no old entity to copy from, so only the attribute sync runs.
            CurseManager.syncPlayerAttributes(handler.method_32311());
        });
    }
}
