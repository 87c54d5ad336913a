/*
 * Drives each curse ability through console lines and checks two things: a first activation does
 * its work, and a second one straight after is refused by the cooldown. Each row of CASES gives a
 * curse, its cooldown in milliseconds, the action bar text it must show, setup lines, and a check
 * over the printed text, the player and the mobs. Other tests cover four more things: curses with
 * no ability, the G key path from client tick to server tick, and right clicks on air and on
 * blocks, both from the console and by direct calls on the player.
 */
package com.lansaria.curselink;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import standin.Game;

class AbilitiesTest {
    /**
     * Per-case assertions, given the text printed by the key press and its tick, the player, and
     * the entities present after setup.
     */
    interface Check {
        void test(String out, class_3222 p, List<class_1309> mobs);
    }

    /**
     * ms is the cooldown in milliseconds; msg must appear in an action bar line of the player, and
     * an empty msg, as for snow_golem, matches any such line.
     */
    record Case(String curse, int ms, String msg, String setup, Check check) {}

    /**
     * Entities of the server world whose type id equals id, in world order.
     */
    static List<class_1297> all(String id) {
        return Game.server.world.entities.stream().filter(e -> e.type.id.equals(id)).toList();
    }

    /**
     * Passes only when exactly one entity of that type exists and its velocity has a positive
     * third component, so the projectile was fired and not just spawned at rest.
     */
    static void launched(String id) {
        List<class_1297> found = all(id);
        assertEquals(1, found.size(), id);
        assertTrue(found.get(0).method_18798().field_1350 > 0, id);
    }

    /**
     * Shared by both spider curses: 17 printed lines must end in " cobweb", the stone placed at 0
     * 1 4 must still be stone, and the first mob's effects must print exactly as given.
     */
    static void web(String out, List<class_1309> mobs, String effects) {
        assertEquals(17, out.lines().filter(l -> l.endsWith(" cobweb")).count());
        assertEquals("stone", Game.server.world.method_8320(new class_2338(0, 1, 4)).toString());
        assertEquals(effects, mobs.get(0).method_6026().toString());
    }

    static long count(String out, String text) {
        return out.lines().filter(l -> l.contains(text)).count();
    }

    static final Case[] CASES = {
        new Case("enderman", 3500, "Instant Teleportation!", "block 0 1 10 stone", (o, p, m) -> {
            // A stone block at z 10 stops the teleport short at 0.50 1.00 9.50; with nothing in
            // the way, as in the next case, the player lands at z 28.
            assertEquals("0.50 1.00 9.50", p.getPos().toString());
            assertEquals(0, p.field_6017);
        }),
        new Case("enderman", 3500, "Instant Teleportation!", "", (o, p, m) -> assertEquals("0.00 1.62 28.00", p.getPos().toString())),
        new Case("creeper", 4000, "BOOM! Mini Explosion!", "spawn zombie;tp 0 0 -3;spawn zombie", (o, p, m) -> {
            // The zombie spawned before the move to z -3 keeps all 20 health, while the one
            // spawned after it drops to 11 and is pushed along the third axis.
            assertEquals(20, m.get(0).method_6032());
            assertEquals(11, m.get(1).method_6032());
            assertTrue(m.get(1).method_18798().field_1350 > 0);
        }),
        new Case("blaze", 2500, "Fireball Shot!", "", (o, p, m) -> launched("small_fireball")),
        new Case("ghast", 5000, "Giant Explosive Fireball!", "", (o, p, m) -> launched("fireball")),
        new Case("wither", 4000, "Explosive Wither Skull Shot!", "", (o, p, m) -> launched("wither_skull")),
        new Case("ender_dragon", 6000, "Dragon Breath Burst", "spawn zombie", (o, p, m) -> {
            launched("dragon_fireball");
            assertTrue(m.get(0).method_18798().field_1350 > 0);
        }),
        new Case("warden", 6000, "SONIC BOOM RELEASED!", "spawn zombie;tp 0 0 1;spawn zombie;tp 0 0 -19", (o, p, m) -> {
            // After both spawns the player moves back to z -19; the first zombie drops to 4 and is
            // pushed, while the second, spawned after the move to z 1, keeps 20.
            assertEquals(4, m.get(0).method_6032());
            assertTrue(m.get(0).method_18798().field_1350 > 0);
            assertEquals(20, m.get(1).method_6032());
        }),
        new Case("evoker", 4000, "Evoker Fangs Spell!", "", (o, p, m) -> {
            // Eight fangs are spawned, the last in world order at z 12.
            assertEquals(8, all("evoker_fangs").size());
            assertEquals(12.0, all("evoker_fangs").get(7).getPos().field_1350);
        }),
        new Case("snow_golem", 800, "", "", (o, p, m) -> launched("snowball")),
        new Case("llama", 1500, "Spit Attack!", "", (o, p, m) -> launched("llama_spit")),
        new Case("witch", 6000, "Healing Potion Splash!", "", (o, p, m) -> {
            launched("potion");
            // Besides the launch, the spawn log must name the strong_healing splash contents.
            assertTrue(o.contains("[spawn] potion of 1 splash_potion (strong_healing)"));
        }),
        new Case("wandering_trader", 20000, "Vanished into smoke", "", (o, p, m) -> assertEquals(199, p.getEffect(class_1294.field_5905).duration)),
        new Case("fox", 3000, "Pounce Leap!", "", (o, p, m) -> assertEquals("0.00 0.45 1.50", p.method_18798().toString())),
        new Case("goat", 4000, "Ram Charge!", "spawn zombie;tp 0 0 -1.5;spawn zombie", (o, p, m) -> {
            // The goat lunges 0.20 up and 2.00 along the third axis; the zombie spawned before the
            // move to z -1.5 keeps 20, while the later one drops to 13 and is thrown 0.80 up and
            // 1.50 along.
            assertEquals("0.00 0.20 2.00", p.method_18798().toString());
            assertEquals(20, m.get(0).method_6032());
            assertEquals(13, m.get(1).method_6032());
            assertEquals("0.00 0.80 1.50", m.get(1).method_18798().toString());
        }),
        new Case("panda", 5000, "Shockwave Sneeze!", "spawn zombie", (o, p, m) -> {
            assertEquals(20, m.get(0).method_6032());
            assertTrue(m.get(0).method_18798().field_1350 > 0);
        }),
        new Case("sniffer", 15000, "Sniffed & dug up", "", (o, p, m) ->
            assertTrue(List.of("[1 torchflower_seeds]", "[1 pitcher_pod]", "[2 beetroot_seeds]", "[1 emerald]").contains(p.method_31548().toString()))),
        new Case("spider", 4000, "Web Trap & Spider Sling!", "spawn zombie;block 0 1 4 stone", (o, p, m) ->
            web(o, m, "[slowness 4 (119), weakness 1 (119)]")),
        new Case("cave_spider", 4000, "Web Trap & Spider Sling!", "spawn zombie;block 0 1 4 stone", (o, p, m) ->
            web(o, m, "[slowness 4 (119), weakness 1 (119), poison 2 (99)]")),
    };

    @Test
    void everyAbilityWorksOnceThenWaitsForItsCooldown() throws Exception {
        // Each case starts from a fresh player, so cooldowns, entities and blocks from earlier
        // cases cannot leak in.
        for (Case c : CASES) {
            class_3222 p = Console.fresh();
            Console.play(("/curse set " + c.curse + ";" + c.setup).split(";"));
            // Snapshot after setup in world order, so m.get(0) is the first mob the setup spawned;
            // every non-player entity must be a class_1309 or the cast fails.
            List<class_1309> mobs = Game.server.world.entities.stream().filter(e -> e != p).map(e -> (class_1309) e).toList();
            // Set before the press so the enderman case can show that the teleport resets
            // field_6017 to 0.
            p.field_6017 = 3;
            String out = Console.text("key", "tick");
            // c.curse as the message names the failing row.
            assertTrue(out.lines().anyMatch(l -> l.startsWith("[" + p.name + " action bar]") && l.contains(c.msg)), c.curse);
            c.check.test(out, p, mobs);
            String again = Console.text("key", "tick");
            // The cooldown prints in whole seconds, rounded up: 3500 ms gives (3500 + 999) / 1000
            // = 4s, 800 ms gives 1s, 4000 ms gives 4s.
            assertTrue(again.contains("[Skill Cooldown: " + (c.ms + 999) / 1000 + "s]"), c.curse);
            // A refused press must leave no sound, spawn or block change behind.
            assertFalse(again.contains("[sound]") || again.contains("[spawn]") || again.contains("[block]"), c.curse);
        }
    }

    @Test
    void noCurseOrACurseWithoutAbilityDoesNothingAndSetsNoCooldown() throws Exception {
        // Both a cleared curse and a curse with no ability are tried, each from a fresh player.
        for (String curse : new String[]{"/curse clear", "/curse set zombie"}) {
            Console.fresh();
            String out = Console.text(curse, "key", "tick", "use", "tick");
            // Neither the key nor a right click may print a trait or cooldown message or spawn
            // anything.
            assertFalse(out.contains("Trait]") || out.contains("Cooldown") || out.contains("[spawn]"), curse);
            // The fox ability still works at once afterwards, which proves the failed attempts
            // started no cooldown.
            assertTrue(Console.text("/curse set fox", "key", "tick").contains("Pounce Leap!"), curse);
        }
    }

    @Test
    void theGKeySendsThePacketOnTheNextClientTickAndTheServerRunsItOnItsThread() throws Exception {
        class_3222 p = Console.fresh();
        // The first registered binding must be on G.
        assertEquals(GLFW.GLFW_KEY_G, KeyBindingHelper.BINDINGS.get(0).code);
        assertTrue(Console.text("/curse set fox", "key").endsWith("[key] Activate Curse Ability (Curse Skills)"));
        assertEquals(0, p.method_18798().field_1351);
        // The client tick only sends the request, so the second velocity component is still 0
        // after it; the server tick then runs the pounce and sets 0.45.
        Game.client.tick();
        assertEquals(0, p.method_18798().field_1351);
        Game.server.tick();
        assertEquals(0.45, p.method_18798().field_1351, 1e-9);
    }

    @Test
    void rightClickInTheAirUsesTheAbilityWithAnEmptyHandOrWhileSneaking() throws Exception {
        // {setup, abilities run, cooldowns met}: while sneaking, the packet runs it before the item use tries.
        for (String[] c : new String[][]{{"", "10"}, {"hold stick", "00"}, {"hold stick;sneak on", "11"}}) {
            Console.fresh();
            String out = Console.text(("/curse set fox;" + c[0] + ";use;tick").split(";"));
            // Two digits, the count of Pounce lines and then of 3s cooldown lines: an empty hand
            // gives 10, a plain held stick gives 00 because the click goes to the item, and
            // sneaking gives 11, the second try meeting the cooldown.
            assertEquals(c[1], count(out, "Pounce Leap!") + "" + count(out, "[Skill Cooldown: 3s]"), c[0]);
        }
        // A client without the mod: only the server's UseItemCallback, with CurseItemHandler.
        class_3222 p = Console.fresh();
        Console.play("/curse set fox", "hold stick", "sneak on");
        // Called straight on the player with a stick held while sneaking; the 0.45 upward
        // component shows the ability ran.
        p.useItem(class_1268.MAIN_HAND);
        assertEquals(0.45, p.method_18798().field_1351, 1e-9);
    }

    @Test
    void rightClickOnABlockTriesTheAbilityAndReportsSuccessOnlyWhenItRan() throws Exception {
        Console.fresh();
        // The console right-click on the block runs the ability once, while the block use itself
        // still reports pass.
        String out = Console.text("/curse set fox", "block 0 -1 1 stone", "look 0 60", "useblock", "tick");
        assertEquals(1, count(out, "Pounce Leap!"));
        assertTrue(out.contains("used block at 0 -1 1: pass"));
        // A client without the mod: only the server's UseBlockCallback.
        class_3965 hit = new class_3965(new class_243(0, 0, 1), class_2350.field_11036, new class_2338(0, -1, 1), false);
        // Each row is extra setup and "ran" when the ability should fire: an empty hand and a
        // sneaking stick fire, a plain stick and a cleared curse do not.
        for (String[] c : new String[][]{{"", "ran"}, {"hold stick", ""}, {"hold stick;sneak on", "ran"}, {"/curse clear", ""}}) {
            class_3222 p = Console.fresh();
            Console.play(("/curse set fox;" + c[0]).split(";"));
            boolean ran = !c[1].isEmpty();
            // The first call returns field_5812 exactly when the ability ran, field_5811
            // otherwise.
            assertEquals(ran ? class_1269.field_5812 : class_1269.field_5811, p.useBlock(class_1268.MAIN_HAND, hit), c[0]);
            // An immediate second call returns field_5811 in every row, either because the
            // cooldown now blocks it or because nothing could run.
            assertEquals(class_1269.field_5811, p.useBlock(class_1268.MAIN_HAND, hit), c[0]);
            assertEquals(ran ? 0.45 : 0, p.method_18798().field_1351, 1e-9, c[0]);
        }
    }
}
