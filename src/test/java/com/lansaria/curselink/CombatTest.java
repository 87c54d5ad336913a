/*
 * Checks how curses change combat through console hurt and attack lines, covering which damage a
 * curse cancels or reflects and what a melee hit adds to its target. The mob helper clears the
 * world down to the player before spawning. hit sets a curse, spawns a fresh cow, attacks it and
 * leaves the printed text in out for further checks.
 */
package com.lansaria.curselink;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_8103;
import standin.Game;

class CombatTest {
    /**
     * Last printed text, written by the tests and by hit, so a test can read what hit printed.
     */
    private String out;

    private class_1309 mob(String id) {
        // The world is cut back to the player, so the one new mob ends up at index 1.
        Game.server.world.entities.removeIf(e -> e != Game.player);
        Console.play("spawn " + id);
        return (class_1309) Game.server.world.entities.get(1);
    }

    @Test
    void withNoCurseEveryHitLandsAndAttacksDoNothingMore() throws Exception {
        class_3222 p = Console.fresh();
        mob("zombie");
        out = Console.text("hurt fall 5", "hurt explosion 1", "hurt arrow 1", "hurt mob_attack 1 zombie", "attack zombie");
        assertFalse(out.contains("took no") || out.contains("[sound]"), out);
        // From 20, hits of 5, 1, 1 and 1 leave 12, so none was reduced.
        assertEquals(12, p.method_6032());
        assertTrue(out.endsWith("[zombie] health 19.0, velocity 0.00 0.00 0.00, effects []"), out);
    }

    @Test
    void fallDamageIsCancelledForLightCurses() throws Exception {
        Console.fresh();
        for (String c : "slime cat ocelot chicken goat bat ghast allay vex".split(" ")) {
            Console.play("/curse set " + c);
            assertTrue(Console.text("hurt fall 3").contains("took no fall damage"), c);
        }
    }

    @Test
    void creeperExplodesOnFallButNotFromExplosions() throws Exception {
        class_3222 p = Console.fresh();
        Console.play("/curse set creeper", "tp 3 4 5");
        float h = p.method_6032();
        // A fall of 5 sets off a power 2.8 explosion at the player's position 3 4 5 and a warning,
        // yet the fall damage still lands in full.
        assertEquals(List.of("[explosion] power 2.8 at 3.0 4.0 5.0", "[" + p.name + " action bar] §4§l[CREEPER CURSE] Exploded from fall damage!",
                "[" + p.name + "] took 5 fall damage, health " + (h - 5)), Console.play("hurt fall 5"));
        // A further fall of 1 prints only the damage line, with no explosion.
        assertEquals("[" + p.name + "] took 1 fall damage, health " + (h - 6), Console.text("hurt fall 1"));
        // Every damage type in the tag field_42249 is cancelled outright.
        for (String t : class_8103.field_42249.members()) {
            assertTrue(Console.text("hurt " + t + " 3").contains("took no " + t), t);
        }
    }

    @Test
    void shulkerShrugsOffProjectilesWithASound() throws Exception {
        Console.fresh();
        Console.play("/curse set shulker");
        for (String t : class_8103.field_42247.members()) {
            out = Console.text("hurt " + t + " 2");
            // Each type in the tag field_42247 plays the shield-block sound and is cancelled.
            assertTrue(out.startsWith("[sound] item.shield.block at ") && out.contains("took no " + t), out);
        }
        // Damage outside that tag lands normally.
        assertTrue(Console.text("hurt mob_attack 2").contains("took 2 mob_attack"));
    }

    @Test
    void guardiansReflectHitsFromOthersOnly() throws Exception {
        class_3222 p = Console.fresh();
        class_1309 z = mob("zombie");
        // Each row gives the curse and how much damage it sends back to the attacker.
        for (String c : new String[]{"guardian 2", "elder_guardian 4"}) {
            Console.play("/curse set " + c.split(" ")[0]);
            float h = p.method_6032(), zh = z.method_6032();
            out = Console.text("hurt mob_attack 1 zombie");
            // The player still takes the 1 damage, after the thorns sound.
            assertTrue(out.startsWith("[sound] enchant.thorns.hit at ") && out.endsWith("took 1 mob_attack damage, health " + (h - 1)), out);
            assertEquals(zh - Float.parseFloat(c.split(" ")[1]), z.method_6032(), c);
            // A hit from the player source is not reflected: one line only, health down a further
            // 1.
            assertEquals(List.of("[" + p.name + "] took 1 mob_attack damage, health " + (h - 2)), Console.play("hurt mob_attack 1 player"));
        }
    }

    private class_1309 hit(String curse) {
        Console.play("/curse set " + curse);
        class_1309 cow = mob("cow");
        out = Console.text("attack cow");
        // The cow must lose exactly 1 from its max health, or 5 under the vindicator curse.
        assertEquals(cow.method_6063() - (curse.equals("vindicator") ? 5 : 1), cow.method_6032(), curse);
        return cow;
    }

    @Test
    void attacksLandWithTheCursesEffects() throws Exception {
        Console.fresh();
        Console.play("hold iron_axe");
        // The iron_axe from the line above stays held for every hit; wither_skeleton leaves effect
        // field_5920 at amplifier 1 for 100 ticks.
        class_1293 wither = hit("wither_skeleton").getEffect(class_1294.field_5920);
        assertEquals(1, wither.amplifier);
        assertEquals(100, wither.duration);
        for (String c : new String[]{"cave_spider", "bee"}) {
            assertNotNull(hit(c).getEffect(class_1294.field_5899), c);
        }
        assertEquals(0.65, hit("iron_golem").method_18798().field_1351, 1e-9);
        // out still holds what the iron_golem hit printed.
        assertTrue(out.startsWith("[sound] entity.iron_golem.attack at "), out);
        assertEquals(1.5, hit("hoglin").method_18798().field_1350, 1e-9);
        hit("vindicator");
        for (String c : new String[]{"villager", "wandering_trader"}) {
            hit(c);
            // Villager and wandering_trader hits still take the 1 that hit checks, and print the
            // pacifist warning.
            assertTrue(out.contains(" action bar] §7[Villager Trait] You are a pacifist... attack damage is very weak!"), c);
        }
    }
}
