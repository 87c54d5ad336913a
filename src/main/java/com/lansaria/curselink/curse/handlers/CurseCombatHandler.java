/*
 * Applies per-curse combat rules for a player. Each method looks up the player's curse once
 * through CurseManager.getCurse and branches on it. handlePlayerDamage inspects an incoming damage
 * source and returns false for the immune cases and true otherwise, with explosions, sounds or
 * returned damage along the way. handlePlayerAttackTarget runs against a hit target and adds
 * effects, pushes, messages or extra damage to it. Both methods stop early for NONE.
 */
package com.lansaria.curselink.curse.handlers;

import com.lansaria.curselink.curse.CurseManager;
import com.lansaria.curselink.curse.MobCurseType;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1743;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8103;
import net.minecraft.class_8111;

public class CurseCombatHandler {
    
    /**
     * Checks run in a fixed order and the first immunity match returns. A creeper fall that
     * explodes is not cancelled itself; it continues to the later checks and, unless one matches,
     * returns true.
     */
    public static boolean handlePlayerDamage(class_3222 player, class_1282 source, float amount) {
        MobCurseType curse = CurseManager.getCurse(player);
        if (curse == MobCurseType.NONE) return true;
        
        // --- General Fall Damage logic for passive and special cursed mobs ---
        if (source.method_49708(class_8111.field_42345)) {
            // These mobs take no fall damage at all
            if (curse == MobCurseType.SLIME || curse == MobCurseType.CAT || curse == MobCurseType.OCELOT 
                || curse == MobCurseType.CHICKEN || curse == MobCurseType.GOAT || curse == MobCurseType.BAT 
                || curse == MobCurseType.GHAST || curse == MobCurseType.ALLAY || curse == MobCurseType.VEX) {
                return false;
            }
            
            // The threshold skips small falls: a fall dealing exactly 1.0 does nothing, while 1.5
            // sets off a blast of power 2.8 centred on the player's position.
            if (curse == MobCurseType.CREEPER && amount > 1.0f) {
                player.method_37908().method_8437(player, player.method_23317(), player.method_23318(), player.method_23321(), 2.8f, class_1937.class_7867.field_40890);
                player.method_7353(class_2561.method_43470("§4§l[CREEPER CURSE] Exploded from fall damage!"), true);
            }
        }
        
        // Creeper Immunity to Explosions
        if (curse == MobCurseType.CREEPER && (source.method_48789(class_8103.field_42249) || source.method_49708(class_8111.field_42331) || source.method_49708(class_8111.field_42332))) {
            return false;
        }
        
        // Shulker shrugs off these hits with a sound
        if (curse == MobCurseType.SHULKER && (source.method_48789(class_8103.field_42247) || source.method_49708(class_8111.field_42321))) {
            // A null first argument makes the world play the sound for everyone nearby, this
            // player included.
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15150, class_3419.field_15248, 1.0f, 1.0f);
            return false;
        }
        
        // Guardian Thorns behavior
        if (curse == MobCurseType.GUARDIAN || curse == MobCurseType.ELDER_GUARDIAN) {
            class_1297 attacker = source.method_5529();
            // Only a living attacker is hit back, and never the player itself, so self-inflicted
            // damage is not returned to the player.
            if (attacker instanceof class_1309 livingAttacker && attacker != player) {
                // The returned amount is fixed, whatever the incoming amount: 4.0 for
                // ELDER_GUARDIAN and 2.0 for GUARDIAN, dealt with a source built from the player.
                livingAttacker.method_5643(player.method_48923().method_48818(player), curse == MobCurseType.ELDER_GUARDIAN ? 4.0f : 2.0f);
                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14663, class_3419.field_15248, 1.0f, 1.0f);
            }
        }
        // Guardian damage return does not cancel the original hit; it still goes through.
        return true;
    }

    /**
     * Non-living targets are ignored before the curse lookup. The curse checks below are separate
     * ifs, but no curse appears in more than one of them, so at most one branch runs.
     */
    public static void handlePlayerAttackTarget(class_3222 player, class_1297 target) {
        if (!(target instanceof class_1309 livingTarget)) return;
        
        MobCurseType curse = CurseManager.getCurse(player);
        if (curse == MobCurseType.NONE) return;

        // Villager / Wandering Trader: remind the player their attacks are weak
        if (curse == MobCurseType.VILLAGER || curse == MobCurseType.WANDERING_TRADER) {
            player.method_7353(class_2561.method_43470("§7[Villager Trait] You are a pacifist... attack damage is very weak!"), true);
        }

        // 100 ticks at amplifier 1, which is effect level II; the next line uses amplifier 0,
        // level I.
        if (curse == MobCurseType.WITHER_SKELETON) livingTarget.method_6092(new class_1293(class_1294.field_5920, 100, 1));
        if (curse == MobCurseType.CAVE_SPIDER || curse == MobCurseType.BEE) livingTarget.method_6092(new class_1293(class_1294.field_5899, 100, 0));
        if (curse == MobCurseType.IRON_GOLEM) {
            // Adds 0.65 to the target's upward velocity and leaves horizontal motion unchanged.
            livingTarget.method_5762(0, 0.65, 0);
            livingTarget.field_6037 = true;
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14649, class_3419.field_15248, 1.0f, 1.0f);
        }
        
        if (curse == MobCurseType.HOGLIN) {
            // Knockback 1.5 target away
            double dx = livingTarget.method_23317() - player.method_23317();
            double dz = livingTarget.method_23321() - player.method_23321();
            livingTarget.method_6005(1.5, -dx, -dz);
        }
        
        // Vindicator: Axe deals +4 bonus damage
        if (curse == MobCurseType.VINDICATOR && player.method_6047().method_7909() instanceof class_1743) {
            // This is a second damage call on top of the player's normal attack. It applies only
            // when the main-hand item is a class_1743.
            livingTarget.method_5643(player.method_48923().method_48802(player), 4.0f);
        }
    }
}
