/*
 * Drives the curse roulette through Console and checks its output lines: the opening title timing,
 * then 24 rolling frames over 74 ticks whose centre name slides left and whose hat-sound pitch
 * rises, then the reveal on tick 75 that sets a curse other than NONE. Further tests cover
 * randomness across spins, a roll cut short by leaving or dying, the all keyword that skips
 * spectators, and name or selector targets.
 */
package com.lansaria.curselink;

import static com.lansaria.curselink.curse.MobCurseType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.regex.*;

import org.junit.jupiter.api.Test;

import com.lansaria.curselink.curse.CurseManager;
import com.lansaria.curselink.curse.CurseRouletteManager;
import com.lansaria.curselink.curse.MobCurseType;
import net.minecraft.class_3222;
import standin.Game;

class RouletteTest {
    static List<String> who(List<String> out, String end) {
        // Keeps the lines ending with end and takes the text between the leading bracket and the
        // first space, e.g. "[Sq title times] 0 15 5" gives Sq.
        return out.stream().filter(l -> l.endsWith(end)).map(l -> l.substring(1, l.indexOf(' '))).toList();
    }

    @Test
    void spinRollsThenRevealsAndSetsARandomCurse() throws Exception {
        for (String cmd : List.of("spin", "random")) {
            class_3222 p = Console.fresh();
            String n = "[" + p.name + " ";
            assertEquals(List.of(n + "title times] 0 15 5"), Console.play("/curse " + cmd));
            // Stops one tick short of the reveal, which the single tick run next triggers (74 + 1
            // = 75).
            List<String> roll = Console.play("tick 74");
            assertEquals(Collections.nCopies(24, n + "title] §6§l🎲 [ ROLLING TRAIT ] 🎲"), roll.stream().filter(l -> l.startsWith(n + "title")).toList());
            // Group 1 is a frame's left name and group 2 is its centre name.
            Pattern slide = Pattern.compile(Pattern.quote(n) + "subtitle] §8◄ §7(.+) §8\\| §.§l» (.+) « §8\\| §7.+ §8►");
            List<Matcher> subs = roll.stream().map(slide::matcher).filter(Matcher::matches).toList();
            // Strips everything through "pitch " and the closing parenthesis, leaving only the
            // number.
            List<Double> pitch = roll.stream().filter(l -> l.contains("note_block.hat")).map(l -> Double.valueOf(l.replaceAll(".*pitch |\\)", ""))).toList();
            assertEquals(24, subs.size());
            assertEquals(24, pitch.size());
            for (int i = 1; i < 24; i++) {
                // The previous frame's centre must become this frame's left name, so the strip
                // moves one place per frame.
                assertEquals(subs.get(i - 1).group(2), subs.get(i).group(1));
                assertTrue(pitch.get(i) > pitch.get(i - 1));
            }
            MobCurseType t;
            String r = String.join("\n", Console.play("tick 1")), s = CurseCommandsTest.summary(p.name, t = CurseManager.getCurse(p));
            assertTrue(r.startsWith(n + "title times] 5 55 15\n" + n + "title] §a§l★ TRAIT ACQUIRED! ★\n" + n + "subtitle] "
                    + t.getFormatting() + "§l" + t.getDisplayName() + " §7- " + t.getBuffDescription() + "\n[sound] ui.toast.challenge_complete"));
            assertTrue(r.contains("entity.player.levelup") && r.contains("totem_of_undying") && r.contains(s), r);
            assertNotEquals(NONE, t);
            // method_6063 must equal 20 plus the rolled type's getHealthModifier().
            assertEquals(20 + t.getHealthModifier(), p.method_6063());
        }
    }

    @Test
    void spinsAreRandomAndHideTheHudWhileRolling() throws Exception {
        class_3222 p = Console.fresh();
        String bar = "[" + p.name + " action bar] ";
        assertTrue(Console.play("/curse set cow", "tick 20").contains(bar + "§8[§6Trait: §8Cow§8]"));
        Set<MobCurseType> got = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            Console.play("/curse set cow", "/curse spin");
            // No action-bar line may appear during the 74 rolling ticks.
            assertFalse(Console.text("tick 74").contains(bar));
            Console.play("tick 1");
            got.add(CurseManager.getCurse(p));
        }
        assertFalse(got.contains(NONE));
        // At least two distinct results across four spins is the randomness check.
        assertTrue(got.size() > 1);
    }

    @Test
    void leavingOrDyingBeforeTheRevealEndsTheRoll() throws Exception {
        for (String end : List.of("leave", "hurt fall 100")) {
            UUID id = Console.fresh().method_5667();
            Console.play("/curse spin", "tick 30", end, "tick 1");
            assertFalse(CurseRouletteManager.isPlayerInRoulette(id));
            // By now the tick count is 30 + 1 + 60 = 91, past the 75 that a reveal needs, so the
            // absence of ACQUIRED means the roll was cancelled rather than delayed.
            assertFalse(Console.text("tick 60").contains("ACQUIRED"));
            assertEquals(NONE, CurseManager.getCurse(id));
        }
    }

    @Test
    void spinAllRollsForEveryoneButSpectators() throws Exception {
        class_3222 p = Console.fresh();
        Console.play("join Sq", "set spectator on", "/curse set cow");
        class_3222 sq = Game.player;
        // Because p is rolled too, "all" below is taken as everyone, not as this player's name.
        Console.play("join all");
        class_3222 all = Game.player;
        Console.play("as " + p.name);
        for (String cmd : List.of("spin", "random")) {
            List<String> out = Console.play("/curse " + cmd + " all");
            // Only non-spectators get the roll's title timing; the spectator Sq is skipped but
            // still sees the announcement checked next.
            assertEquals(List.of(p.name, "all"), who(out, " title times] 0 15 5"));
            assertEquals(List.of(p.name, "Sq", "all"), who(out, "] §e§l🎲 [ROULETTE WHEEL SPINNING] 🎲"));
        }
        Console.play("tick 75");
        assertEquals(COW, CurseManager.getCurse(sq));
        assertNotEquals(NONE, CurseManager.getCurse(p));
        assertNotEquals(NONE, CurseManager.getCurse(all));
    }

    @Test
    void spinTargetsSelectsPlayersByNameOrSelector() throws Exception {
        String p = Console.fresh().name;
        Console.play("join Rq", "tp 9 0 0", "as " + p);
        for (String[] c : new String[][] {{"Rq", "Rq"}, {"@a", p + " Rq"}, {"@s", p}, {"@p", p}, {"@r", null}}) {
            List<String> out = Console.play("/curse spin " + c[0]);
            List<String> who = who(out, " title times] 0 15 5");
            // Comparing who with its own first element passes only when exactly one player was
            // picked; on an empty list subList throws.
            assertEquals(c[1] == null ? who.subList(0, 1) : List.of(c[1].split(" ")), who);
            assertEquals("[" + p + " chat] §a[CurseLink] Spinning roulette for " + who.size() + " player(s)!", out.get(out.size() - 1));
        }
        assertEquals(List.of("[" + p + " chat] §cNo player was found"), Console.play("/curse spin Nobody"));
    }
}
