/*
 * Keeps each player's curse in a concurrent map keyed by method_5667 UUIDs and keeps one
 * max-health attribute modifier, under a fixed ID, in step with that curse. setCurse is the main
 * entry point: it removes the old modifier, stores the new value, and for a real curse runs
 * applyNewCurse for the modifier, health clamp and player feedback. Saved data round-trips through
 * writeCurseToNbt and loadCurseFromNbt as the enum name, and the respawn and sync methods reapply
 * the modifier to a player object without changing the stored curse. A separate map holds ability
 * cooldown expiry times.
 */
package com.lansaria.curselink.curse;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

public class CurseManager {
    // NBT key for persisting curse
    public static final String CURSE_NBT_KEY = "CurseLink_MobCurse";

    // Storage maps for curse states
    private static final Map<UUID, MobCurseType> PLAYER_CURSES = new ConcurrentHashMap<>();
    /**
     * Values are absolute expiry times on the System.currentTimeMillis() clock, not durations;
     * setCooldown overwrites them and nothing here removes them.
     */
    private static final Map<UUID, Long> ABILITY_COOLDOWNS = new ConcurrentHashMap<>();

    // Attribute Modifiers
    public static final UUID CURSE_HEALTH_MODIFIER_ID = UUID.fromString("b896f64e-3c22-4c22-9214-c4887321e001");
    private static final String HEALTH_MODIFIER_NAME = "curselink.health_modifier";

    public static MobCurseType getCurse(UUID playerUuid) {
        return PLAYER_CURSES.getOrDefault(playerUuid, MobCurseType.NONE);
    }

    public static MobCurseType getCurse(class_3222 player) {
        if (player == null) return MobCurseType.NONE;
        return getCurse(player.method_5667());
    }

    /**
     * Restores a saved curse without the sounds, particles, messages and health clamp of
     * applyNewCurse; only the modifier is reapplied.
     */
    public static void loadCurseFromNbt(class_3222 player, MobCurseType curse) {
        if (player == null || curse == null) return;
        PLAYER_CURSES.put(player.method_5667(), curse);
        applyHealthModifier(player, curse);
    }

    public static void writeCurseToNbt(class_3222 player, class_2487 nbt) {
        if (player == null || nbt == null) return;
        MobCurseType curse = getCurse(player);
        // The value written is the enum constant's name(); for NONE the key is removed so a curse
        // written earlier does not stay in the compound.
        if (curse != MobCurseType.NONE) {
            nbt.method_10582(CURSE_NBT_KEY, curse.name());
        } else {
            nbt.method_10551(CURSE_NBT_KEY);
        }
    }

    public static void setCurse(class_3222 player, MobCurseType newCurse) {
        if (player == null || newCurse == null) return;

        MobCurseType oldCurse = getCurse(player);
        // Setting the same real curse again is a no-op with no feedback; NONE over NONE still
        // falls through and reruns the cleanup.
        if (oldCurse == newCurse && newCurse != MobCurseType.NONE) {
            return; // Already has this curse
        }

        // Cleanup old curse
        cleanupOldCurse(player);

        // Store new curse
        PLAYER_CURSES.put(player.method_5667(), newCurse);

        // Apply modifiers & broadcast if it's not NONE
        if (newCurse != MobCurseType.NONE) {
            applyNewCurse(player, newCurse);
        }
    }

    public static void resetCurse(class_3222 player) {
        setCurse(player, MobCurseType.NONE);
    }

    public static void cleanupOldCurse(class_3222 player) {
        if (player == null) return;

        // Remove Health Modifier if exists
        class_1324 maxHealthAttr = player.method_5996(class_5134.field_23716);
        if (maxHealthAttr != null && maxHealthAttr.method_6199(CURSE_HEALTH_MODIFIER_ID) != null) {
            maxHealthAttr.method_6200(CURSE_HEALTH_MODIFIER_ID);
        }
    }

    public static void applyHealthModifier(class_3222 player, MobCurseType curse) {
        if (player == null || curse == null) return;

        double healthMod = curse.getHealthModifier();
        class_1324 maxHealthAttr = player.method_5996(class_5134.field_23716);
        if (maxHealthAttr == null) return;

        // Clean old to be safe
        if (maxHealthAttr.method_6199(CURSE_HEALTH_MODIFIER_ID) != null) {
            maxHealthAttr.method_6200(CURSE_HEALTH_MODIFIER_ID);
        }

        // A zero modifier leaves the attribute with no curse modifier at all after the removal
        // above.
        if (healthMod != 0.0) {
            class_1322 modifier = new class_1322(
                    CURSE_HEALTH_MODIFIER_ID,
                    HEALTH_MODIFIER_NAME,
                    healthMod,
                    class_1322.class_1323.field_6328
            );
            maxHealthAttr.method_26837(modifier);
        }
    }

    public static void syncPlayerAttributes(class_3222 player) {
        if (player == null) return;
        MobCurseType curse = getCurse(player);
        applyHealthModifier(player, curse);
    }

    public static void onPlayerRespawn(class_3222 oldPlayer, class_3222 newPlayer, boolean alive) {
        if (newPlayer == null) return;
        // getCurse looks up newPlayer's UUID, so the curse carries over whenever that matches
        // oldPlayer's; only the modifier on the new object has to be reapplied.
        MobCurseType curse = getCurse(newPlayer);
        if (curse != MobCurseType.NONE) {
            applyHealthModifier(newPlayer, curse);
            // After a death, sets method_6033 to the full method_6063, including the modifier; a
            // player copied alive (leaving the End) keeps its health. Skipped for NONE.
            newPlayer.method_6033(alive ? oldPlayer.method_6032() : newPlayer.method_6063());
        }
    }

    private static void applyNewCurse(class_3222 player, MobCurseType newCurse) {
        // Apply Health bonus/malus immediately
        applyHealthModifier(player, newCurse);
        // If a negative modifier lowers method_6063 below method_6032, for example to 14 while
        // method_6032 is 20, method_6033 cuts it to 14.
        if (player.method_6032() > player.method_6063()) {
            player.method_6033(player.method_6063());
        }

        // Effect sounds
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15203, class_3419.field_15248, 0.7f, 0.8f);
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14792, class_3419.field_15248, 0.3f, 0.6f);

        // Particles
        if (player.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_14199(class_2398.field_11215, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 35, 0.5, 0.8, 0.5, 0.2);
        }

        // Action bar message
        player.method_7353(class_2561.method_43470("§c§l[ACTIVE CURSE: " + newCurse.getFormatting() + newCurse.getDisplayName().toUpperCase() + "§c§l]"), true);

        // Chat summary
        player.method_7353(class_2561.method_43470("§8========================================"), false);
        player.method_7353(class_2561.method_43470("§6§l[Mob Curse & Trait Link] §fCurse Changed to: " + newCurse.getFormatting() + newCurse.getDisplayName()), false);
        player.method_7353(class_2561.method_43470("§a✔ Buff (Trait): §f" + newCurse.getBuffDescription()), false);
        player.method_7353(class_2561.method_43470("§c✖ Debuff (Curse): §f" + newCurse.getDebuffDescription()), false);
        player.method_7353(class_2561.method_43470("§8========================================"), false);
    }

    // Cooldown management for abilities
    public static boolean isOnCooldown(UUID uuid) {
        Long expireTime = ABILITY_COOLDOWNS.get(uuid);
        // False both when no cooldown was ever set and once the stored expiry has passed.
        return expireTime != null && System.currentTimeMillis() < expireTime;
    }

    public static void setCooldown(UUID uuid, long durationMillis) {
        // Replaces any running cooldown rather than extending it.
        ABILITY_COOLDOWNS.put(uuid, System.currentTimeMillis() + durationMillis);
    }

    /**
     * Gets the exact remaining seconds for HUD display.
     */
    public static int getRemainingSeconds(UUID uuid) {
        Long expireTime = ABILITY_COOLDOWNS.get(uuid);
        if (expireTime == null) return 0;
        long diff = expireTime - System.currentTimeMillis();
        // Rounds up so a partial second counts: 1500 ms left gives 2, 1 ms gives 1, and an expired
        // or absent entry gives 0.
        return diff > 0 ? (int) Math.ceil(diff / 1000.0) : 0;
    }
}
