/*
 * Tests the auto-randomizer driven by /curse timer start, status and stop. The checks cover the
 * boss bar read through class_3213.ALL, the 60, 30 and 10 second chat warnings, a five-second
 * action-bar countdown with rising pitch, one roll per interval for non-spectators, and the trait
 * HUD line. Output is read with colour codes removed.
 */
package com.lansaria.curselink;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_3213;

class TimerTest {
    static final String BAR = "[boss bar] 🎲 RANDOM TRAIT IN: ";

    static String run(String... lines) {
        return Console.text(lines).replaceAll("§.", "");
    }

    static int count(String text, String part) {
        // The -1 limit keeps trailing empty pieces, so a match at the very end still counts:
        // "a|b|" split on "|" gives three pieces, which is two matches.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    @AfterEach
    void stopTimer() {
        Console.play("/curse timer stop");
    }

    @Test
    void startShowsTheBarWarnsCountsDownAndRollsForNonSpectatorsEachInterval() throws Exception {
        String p = Console.fresh().name;
        Console.play("join Tq", "set spectator on", "as " + p);
        String t = run("/curse timer start 0", "/curse timer status");
        assertTrue(t.contains("[" + p + " chat] Integer must not be less than 1, found 0"));
        assertTrue(t.contains("Timer is currently inactive."));
        t = run("/curse timer start 2");
        assertEquals("🎲 RANDOM TRAIT IN: 02:00 (Interval: 2m) (green, 100%)", class_3213.ALL.get(0).describe().replaceAll("§.", ""));
        // Tr joins after the start; 2400 ticks at 20 per second is the full 2-minute interval.
        t += run("join Tr", "as " + p, "tick 2400");
        for (String n : new String[] {p, "Tq", "Tr"}) {
            for (String s : new String[] {"Next trait roll in 60 seconds!", "Next trait roll in 30 seconds!", "Get ready! Trait roll in 10 seconds!"}) {
                assertEquals(1, count(t, "[" + n + " chat] [CurseTimer] ⏰ " + s), s);
            }
            assertEquals(n.equals("Tr") ? 0 : 1, count(t, "[" + n + " chat] [CurseTimer] Auto-randomizer ENABLED every 2 minute(s)!"));
            for (int s = 5; s > 0; s--) {
                // Pitch is 1 + (5 - s) * 0.15, so 5 s gives 1.00 and 1 s gives 1.60.
                assertTrue(Pattern.compile("\\[" + n + " action bar] \\[ ⏰ Random Roll in " + s + "s! ]\n\\[sound] block.note_block.pling at [^\n]* pitch "
                        + String.format("%.2f", 1 + (5 - s) * .15F) + "\\)").matcher(t).find(), n + " " + s);
            }
            // The spectator Tq gets the warnings and the countdown but no rolling title.
            assertEquals(!n.equals("Tq"), t.contains("[" + n + " title] 🎲 [ ROLLING TRAIT ] 🎲"));
        }
        assertEquals(1, count(t, "[" + p + " chat] 🎲 [ROULETTE WHEEL SPINNING] 🎲"));
        // Each colour change shows as two bars at the same time, old colour then new: yellow at
        // 50% (60 of 120 s) and red at 20% (24 s).
        for (String s : new String[] {"01:59 (Interval: 2m) (green, 100%) to [" + p + ", Tq, Tr]", "01:00 (Interval: 2m) (green, 50%)",
                "01:00 (Interval: 2m) (yellow, 50%)", "00:24 (Interval: 2m) (yellow, 20%)", "00:24 (Interval: 2m) (red, 20%)", "00:00 (Interval: 2m) (red, 0%)"}) {
            assertTrue(t.contains(BAR + s), s);
        }
        assertTrue(run("/curse timer status").contains("Active (Interval: 2 min). Time remaining: 02:00"));
        assertTrue(run("tick").contains(BAR + "01:59 (Interval: 2m) (green, 100%)"));
    }

    @Test
    void statusTellsTheTimeLeftOnTheBar() throws Exception {
        String p = Console.fresh().name;
        String t = run("/curse timer start 2", "tick 1150", "/curse timer status");
        // 1150 ticks is 57.5 s into a 120 s interval; the bar shows 01:02 and 52%, and status
        // repeats that time.
        assertTrue(t.contains(BAR + "01:02 (Interval: 2m) (green, 52%) to [" + p + "]\n[" + p + " chat] [CurseTimer] Active (Interval: 2 min). Time remaining: 01:02"));
    }

    @Test
    void stopHidesAndEmptiesTheBarAndEndsTheRolls() throws Exception {
        String p = Console.fresh().name;
        String t = run("join Tq", "as " + p, "/curse timer start 2", "tick 100", "/curse timer stop");
        assertTrue(t.contains("[" + p + " chat] [CurseTimer] Auto-randomizer DISABLED.\n[Tq chat] [CurseTimer] Auto-randomizer DISABLED."));
        class_3213 bar = class_3213.ALL.get(0);
        assertFalse(bar.visible);
        assertTrue(bar.method_14092().isEmpty());
        // 2500 ticks passes a whole interval, yet nothing about a roll, a bar or a countdown may
        // appear.
        t = run("tick 2500", "/curse timer status");
        assertFalse(t.contains("ROULETTE") || t.contains(BAR) || t.contains("Roll"), t);
        assertTrue(t.contains("Timer is currently inactive."));
    }

    @Test
    void hudShowsTraitAndTimeEverySecondToLivingNonSpectatorsOutsideARoulette() throws Exception {
        String p = Console.fresh().name;
        Console.play("set day off", "/curse set zombie", "join Tq", "join Tr", "set spectator on", "as " + p);
        String t = run("tick 40");
        // Two lines in 40 ticks, both for p, means one line per 20 ticks; the trailing newline
        // shows no timer part follows while no timer runs.
        assertEquals(2, count(t, "action bar]"));
        assertEquals(2, count(t, "[" + p + " action bar] [Trait: Zombie]\n"));
        Console.play("/curse timer start 2");
        String hud = "";
        for (int i = 0; i < 20 && hud.isEmpty(); i++) {
            // The first alternative keeps p's action-bar text; when p has none, the .* alternative
            // leaves an empty string, so polling continues.
            hud = run("tick").replaceAll("(?s).*\\[" + p + " action bar] ([^\n]*).*|.*", "$1");
        }
        t = run("/curse timer status");
        // The HUD's time must equal the last five characters (mm:ss) of the status reply, with no
        // tick between them.
        assertEquals("[Trait: Zombie]  |  ⏰ Roll: " + t.substring(t.length() - 5), hud);
        t = run("tick 20");
        assertEquals(1, count(t, "[Tq action bar] [Trait: None]  |  ⏰ Roll: "));
        assertFalse(t.contains("[Tr action bar]"));
        t = run("/curse spin", "tick 60");
        // While p's roulette runs, p gets no HUD over 60 ticks, yet Tq still gets one every 20
        // ticks.
        assertFalse(t.contains("[" + p + " action bar]"));
        assertEquals(3, count(t, "[Tq action bar] [Trait: None]"));
    }
}
