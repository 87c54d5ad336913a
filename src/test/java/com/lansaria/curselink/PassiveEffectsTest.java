/*
 * Checks effects that curses keep applying as the game ticks, mostly through check rows. A row is
 * console lines plus fragments that the printed text and a final show must contain or lack. Effect
 * fragments read as name, level and ticks left, most showing 44 at the check. Ages written to
 * field_6012 reach the effects that run only at certain ages.
 */
package com.lansaria.curselink;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.class_3222;
import standin.Game;

class PassiveEffectsTest {
    @Test
    void zombieIsStrongAndBurnsInOpenDaylightUnlessHelmeted() throws Exception {
        class_3222 p = Console.fresh();
        // In open daylight the zombie curse gives strength and resistance and sets the player
        // alight.
        String out = Console.text("/curse set zombie", "tick 10", "show");
        assertTrue(out.contains("strength 2 (44), resistance 1 (44)"), out);
        assertTrue(p.fireTicks > 0, out);
        // Counted over the whole log since fresh cleared it, so the flame burst appears once in
        // ten ticks.
        assertEquals(1, Game.LINES.stream().filter(l -> l.startsWith("[particles] 3 flame at 0.0 1.8 0.0")).count());
        int fire = p.fireTicks;
        Console.play("wear iron_helmet", "tick 5");
        // With a helmet on the fire is no longer renewed and burns down exactly 5 over 5 ticks.
        assertEquals(fire - 5, p.fireTicks);
    }

    @Test
    void spiderClimbsWallsAndLosesItsFall() throws Exception {
        class_3222 p = Console.fresh();
        Console.play("/curse set spider", "set wall on", "set fall 6");
        // Against a wall the spider climbs: method_6101 is true, and five ticks lift the player to
        // y 1.0 with field_6017 back to 0.
        assertTrue(p.method_6101());
        Console.play("tick 5");
        assertEquals(1.0, p.method_23318(), 1e-9);
        assertEquals(0, p.field_6017);
    }

    @Test
    void climbingAndFallDistance() throws Exception {
        // cave_spider climbs like spider, while a spider with no wall and a wolf at a wall stay
        // put with fall 6.0; slime and frog get jump_boost 3 and 4 and have fall reset to 0.0.
        check("/curse set cave_spider;set wall on;set fall 6;tick 5 => position 0.00 1.00 0.00 & fall 0.0",
                "/curse set spider;set fall 6;tick 5 => position 0.00 0.00 0.00 & fall 6.0",
                "/curse set wolf;set wall on;set fall 6;tick 5 => position 0.00 0.00 0.00 & fall 6.0",
                "/curse set slime;set fall 6;tick => jump_boost 3 (44) & fall 0.0",
                "/curse set frog;set fall 6;tick => jump_boost 4 (44) & fall 0.0");
    }

    @Test
    void effectsFollowTheirConditionsEveryTick() throws Exception {
        // Drowned, turtle and axolotl lose slowness in water and gain it on land, drowned also
        // swapping its water effects for weakness. wither_skeleton counts light 11 as dark and
        // slows from 12. Hoglin is weakened by warped_nylium below or warped_fungus at 0 0 0,
        // nylium adding speed. Rain, a block at y 5 or night keeps a zombie from burning, while a
        // phantom burns 79 ticks by day. Held bows and crossbows gain one arrow. A spectator gets
        // no wolf strength, and after lethal damage that strength runs down from 44 to 41 in three
        // ticks.
        check("/curse set drowned;set water on;tick => conduit_power 1 (44) & water_breathing 1 (44) & dolphins_grace 1 (44) & !slowness",
                "/curse set drowned;tick => slowness 1 (44) & weakness 1 (44) & !water_breathing",
                "/curse set guardian;set water on;tick => conduit_power 1 (44) & !mining_fatigue",
                "/curse set elder_guardian;tick => slowness 2 (44) & mining_fatigue 1 (44)",
                "/curse set dolphin;set water on;tick => dolphins_grace 1 (44) & water_breathing 1 (44) & !glowing",
                "/curse set glow_squid;set water on;tick => glowing 1 (44)",
                "/curse set turtle;set water on;tick => resistance 2 (44) & water_breathing 1 (44) & !slowness",
                "/curse set turtle;tick => resistance 2 (44) & slowness 2 (44)",
                "/curse set axolotl;set water on;tick => regeneration 2 (44) & !slowness",
                "/curse set axolotl;tick => slowness 1 (44) & !regeneration",
                "/curse set wither_skeleton;set light 11;tick => fire_resistance 1 (44) & !slowness",
                "/curse set wither_skeleton;set light 12;tick => slowness 1 (44)",
                "/curse set magma_cube;set lava on;tick => fire_resistance 1 (44) & speed 2 (44)",
                "/curse set strider;tick => fire_resistance 1 (44) & !speed",
                "/curse set polar_bear;tick => strength 2 (44) & resistance 1 (44) & !weakness",
                "/curse set polar_bear;set biome snow_golem_melts;tick => weakness 1 (44) & slowness 1 (44) & !strength",
                "/curse set hoglin;block 0 -1 0 warped_nylium;tick => speed 1 (44) & weakness 2 (44)",
                "/curse set hoglin;block 0 0 0 warped_fungus;tick => weakness 2 (44)",
                "/curse set hoglin;tick => !weakness",
                "/curse set iron_golem;set water on;tick => slowness 1 (44) & velocity 0.00 -0.30 0.00",
                "/curse set iron_golem;tick => velocity 0.00 0.00 0.00",
                "/curse set zombie;set rain on;tick => strength 2 (44) & fire 0,",
                "/curse set zombie;block 0 5 0 stone;tick => fire 0,",
                "/curse set zombie;set day off;tick => fire 0,",
                "/curse set phantom;tick => slow_falling 1 (44) & night_vision 1 (239) & fire 79",
                "/curse set phantom;set day off;tick => fire 0,",
                "/curse set skeleton;hold bow;tick 3 => inventory [1 bow, 1 arrow]",
                "/curse set pillager;hold crossbow;tick => inventory [1 crossbow, 1 arrow]",
                "/curse set skeleton;tick => inventory []",
                "set spectator on;/curse set wolf;tick => !strength",
                "/curse set wolf;tick;hurt generic 100;tick 3 => strength 1 (41)");
    }

    @Test
    void alwaysOnEffects() throws Exception {
        // A curse, then the effect fragment; bat gives its own open count of 239, so only the
        // closing bracket is added.
        String[] rows = {"ghast slow_falling 1", "allay regeneration 1", "vex speed 2", "bat night_vision 1 (239", "shulker resistance 3",
                "ender_dragon strength 1", "vindicator speed 1", "ravager slowness 1", "silverfish speed 2", "endermite speed 1",
                "villager hero_of_the_village 1", "wandering_trader weakness 2", "horse jump_boost 2", "rabbit speed 2", "fox jump_boost 2",
                "blaze slow_falling 1", "chicken weakness 1", "cow slowness 1", "mooshroom regeneration 1", "bee slow_falling 1",
                "warden strength 3", "wither fire_resistance 1"};
        for (String row : rows) {
            String[] a = row.split(" ", 2);
            // For example "vex speed 2" becomes "/curse set vex;tick 2 => speed 2 (44)".
            check("/curse set " + a[0] + ";tick 2 => " + a[1] + (a[1].contains("(") ? ")" : " (44)"));
        }
    }

    @Test
    void timedEffectsAndDamage() throws Exception {
        // Rows pin the ages where timed checks fire. An enderman in water loses 1.5 at age 15 but
        // not 16, and a blaze in rain loses it at 15 unless covered. A chicken lays at 6000, and a
        // witch gains a 99-tick effect at 600 but not 601. A piglin loses 1 at age 40 outside the
        // nether unless wearing gold. A sheep on grass_block heals 1 at age 100. A bee marks
        // nearby crops with a villager line at the block plus 0.5 per axis, 2 0 -2 giving 2.5 0.5
        // -1.5, but not the wheat at 3 0 0.
        check("/curse set dolphin;tick 200 => air 0 & health 18.5/ & Running out of air on dry land",
                "/curse set squid;tick 20 => air 270 & health 20.0/",
                "/curse set glow_squid;set water on;tick 200 => air 300",
                "/curse set enderman;set water on;age 15;tick => health 18.5/ & entity.enderman.hurt & 6 smoke",
                "/curse set enderman;set water on;age 16;tick => health 20.0/",
                "/curse set enderman;age 15;tick => health 20.0/",
                "/curse set blaze;set rain on;age 15;tick => health 18.5/ & entity.blaze.hurt",
                "/curse set blaze;set rain on;block 0 5 0 stone;age 15;tick => health 20.0/",
                "/curse set chicken;age 6000;tick => [spawn] item 1 egg & You just laid an egg!",
                "/curse set witch;age 600;tick => 1 (99)",
                "/curse set witch;age 601;tick => !(99)",
                "/curse set warden;spawn zombie;age 20;tick;attack zombie => effects [glowing 1 (34)] & blindness 1 (59) & darkness 1 (59)",
                "/curse set wither;spawn cow;age 20;tick;attack cow => effects [wither 2 (79)] & smoke at 0.0 0.5 0.0",
                "/curse set elder_guardian;spawn cow;age 60;tick;attack cow => effects [mining_fatigue 2 (99)]",
                "/curse set snow_golem;block 0 -1 0 stone;set biome is_nether;age 20;tick => health 9.0/ & [block] 0 0 0 snow & splash",
                "/curse set snow_golem;set biome is_savanna;age 20;tick => health 9.0/ & !0 0 0 snow",
                "/curse set snow_golem;set biome is_badlands;age 20;tick => health 9.0/",
                "/curse set snow_golem;set rain on;age 20;tick => health 9.0/",
                "/curse set snow_golem;set biome snow_golem_melts;age 20;tick => health 10.0/",
                "/curse set piglin;age 40;tick => health 19.0/ & Zombification sickness",
                "/curse set piglin_brute;wear golden_chestplate;age 40;tick => health 20.0/",
                "/curse set piglin;set dimension the_nether;age 40;tick => health 20.0/",
                "/curse set mooshroom;age 200;tick => regeneration 1 (44) & !slowness",
                "/curse set sheep;hurt generic 5;block 0 -1 0 grass_block;age 100;tick => health 16.0/",
                "/curse set sheep;hurt generic 5;age 100;tick => health 15.0/",
                "/curse set bee;block 2 0 -2 wheat;block -2 0 2 carrots;block 3 0 0 wheat;age 40;tick => villager at 2.5 0.5 -1.5 & villager at -1.5 0.5 2.5 & !villager at 3.5",
                "/curse set bee;set water on;age 20;tick => health 11.0/",
                "/curse set cat;spawn creeper;look 90 0;spawn phantom;look 180 0;spawn zombie;age 20;tick;attack creeper;attack phantom;attack zombie"
                        + " => [creeper] health 19.0, velocity 0.00 0.40 1.00 & [phantom] health 19.0, velocity -1.00 0.40 0.00"
                        + " & [zombie] health 19.0, velocity 0.00 0.00 0.00");
    }

    /**
     * Each row runs on a fresh player: console lines split by ';' ("age N" sets the player's age),
     * then after " => " the fragments that what was printed, and a last "show", must hold ("!" for
     * one it must not), split by " & ".
     */
    private static void check(String... rows) throws Exception {
        for (String row : rows) {
            // parts[0] holds the console lines, parts[1] the expected fragments.
            String[] parts = row.split(" => ");
            class_3222 p = Console.fresh();
            StringBuilder out = new StringBuilder();
            for (String line : parts[0].split(";")) {
                // age lines write field_6012 directly instead of running a console line, so they
                // print nothing.
                if (line.startsWith("age ")) p.field_6012 = Integer.parseInt(line.substring(4));
                else out.append(Console.text(line)).append('\n');
            }
            // The closing show adds the player's state, so fragments can match health, effects,
            // fire or position.
            out.append(Console.text("show"));
            for (String want : parts[1].split(" & ")) {
                boolean not = want.startsWith("!");
                // On failure the message gives the row and all the printed text.
                assertEquals(!not, out.toString().contains(want.substring(not ? 1 : 0)), row + "\n" + out);
            }
        }
    }
}
