/*
 * Decides what happens when a cursed player uses the held item, based on the curse and the stack.
 * The checks run in order. Spider curses are refused food outside a fixed set. A parrot using
 * field_8423 is hurt and poisoned. A frog gets instant hunger from two items. Otherwise sneaking
 * or an empty hand tries CurseAbilityHandler.tryActivateAbility. Each return wraps the same stack,
 * using a different class_1271 factory per outcome.
 */
package com.lansaria.curselink.curse.handlers;

import com.lansaria.curselink.curse.CurseManager;
import com.lansaria.curselink.curse.MobCurseType;

import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class CurseItemHandler {
    
    /**
     * Holds exactly eight items, matched by item identity. Any other food is refused for SPIDER
     * and CAVE_SPIDER.
     */
    private static final Set<class_1792> SPIDER_ALLOWED_FOODS = Set.of(
        class_1802.field_8046, class_1802.field_8389, class_1802.field_8748, class_1802.field_8726, class_1802.field_8504, class_1802.field_8511, class_1802.field_8680, class_1802.field_8635
    );

    /**
     * There is no early return for NONE. An uncursed player skips the curse branches but can still
     * reach the ability check.
     */
    public static class_1271<class_1799> handleItemUse(class_3222 player, class_1268 hand) {
        MobCurseType curse = CurseManager.getCurse(player);
        class_1799 stack = player.method_5998(hand);

        // Spiders cannot eat food outside the allowed set
        if ((curse == MobCurseType.SPIDER || curse == MobCurseType.CAVE_SPIDER) && stack.method_19267() && !SPIDER_ALLOWED_FOODS.contains(stack.method_7909())) {
            player.method_7353(class_2561.method_43470("§c§l[Spider Curse] Spiders can only consume raw meat!"), true);
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15008, class_3419.field_15248, 0.8f, 1.0f);
            // The stack is returned without shrinking, so the refused food is kept.
            return class_1271.method_22431(stack);
        }

        // Parrot with Cookie -> heavy damage + Poison
        if (curse == MobCurseType.PARROT) {
            // Fires on every use of that item and deals a fixed 18.0 damage regardless of current
            // health. It then adds 200 ticks of the effect.
            if (stack.method_31574(class_1802.field_8423)) {
                player.method_5643(player.method_48923().method_48831(), 18.0f);
                player.method_6092(new class_1293(class_1294.field_5899, 200, 2)); // Poison III
                player.method_7353(class_2561.method_43470("§4§l[PARROT CURSE] Cookies are lethal and toxic to parrots!"), true);
                
                // One item is consumed here because this branch replaces normal use.
                stack.method_7934(1);
                return class_1271.method_22427(stack);
            }
        }

        // Frog eating one of its slime foods -> +6 Hunger, +4 Sat
        if (curse == MobCurseType.FROG && (stack.method_31574(class_1802.field_8777) || stack.method_31574(class_1802.field_8135))) {
            // Grants 6 hunger and 4.0 saturation right away, with no eating delay. The second
            // argument is a saturation modifier (gain = 6 * modifier * 2), so 4.0 / 12.
            player.method_7344().method_7585(6, 4.0f / 12);
            // Play eating sound
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_37315, class_3419.field_15248, 1.0f, 1.0f);
            player.method_7353(class_2561.method_43470("§a[Frog Trait] Yum! Delicious slime consumed."), true);
            
            // The stack shrinks by one here because the normal eating path is skipped.
            stack.method_7934(1);
            return class_1271.method_22427(stack);
        }

        // Trigger Active Ability if item is empty or shift+use
        if (player.method_5715() || stack.method_7960()) {
            // A false result from activation falls through to the same final result as any other
            // unmatched use.
            if (CurseAbilityHandler.tryActivateAbility(player)) {
                return class_1271.method_22427(stack);
            }
        }
        
        // This is the fall-through for every case not handled above.
        return class_1271.method_22430(stack);
    }
}
