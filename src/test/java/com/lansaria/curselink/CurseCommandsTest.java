/*
 * Checks the replies of /curse status, set, clear and tab as a player reads them, and which
 * subcommands only operators may use. summary rebuilds the whole announcement from the enum's own
 * formatting and descriptions, so these tests follow changes to that text.
 */
package com.lansaria.curselink;

import static com.lansaria.curselink.curse.MobCurseType.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.stream.*;

import org.junit.jupiter.api.Test;

import com.lansaria.curselink.curse.CurseManager;
import com.lansaria.curselink.curse.CurseRouletteManager;
import com.lansaria.curselink.curse.MobCurseType;
import net.minecraft.class_3222;

class CurseCommandsTest {
    /** What player n hears, sees and reads on taking curse t. */
    static String summary(String n, MobCurseType t) {
        // bar is a chat rule of 40 "=" signs in dark gray, printed before and after the change
        // lines.
        String c = "[" + n + " chat] ", bar = c + "§8" + "=".repeat(40);
        // Order matters: two sounds, particles, the action bar, then five chat lines framed by
        // bar, all at the fresh player's spot 0 0 0.
        return String.join("\n", "[sound] entity.elder_guardian.curse at 0.0 0.0 0.0 (volume 0.7, pitch 0.80)",
                "[sound] entity.wither.spawn at 0.0 0.0 0.0 (volume 0.3, pitch 0.60)", "[particles] 35 enchant at 0.0 1.0 0.0",
                "[" + n + " action bar] §c§l[ACTIVE CURSE: " + t.getFormatting() + t.getDisplayName().toUpperCase() + "§c§l]",
                bar, c + "§6§l[Mob Curse & Trait Link] §fCurse Changed to: " + t.getFormatting() + t.getDisplayName(),
                c + "§a✔ Buff (Trait): §f" + t.getBuffDescription(), c + "§c✖ Debuff (Curse): §f" + t.getDebuffDescription(), bar);
    }

    @Test
    void statusShowsTheActiveCurseOrNone() throws Exception {
        // Each prefix starts with a newline, so the output is compared with one put in front.
        String c = "\n[" + Console.fresh().name + " chat] §", b = c + "a✔ Buff (Trait): §f", d = c + "c✖ Debuff (Curse): §f";
        assertEquals(c + "6[CurseLink] Active Curse: §7None" + b + "No active effects." + d + "No negative effects.", "\n" + Console.text("/curse status"));
        Console.play("/curse set warden");
        assertEquals(c + "6[CurseLink] Active Curse: §1Warden" + b + WARDEN.getBuffDescription() + d + WARDEN.getDebuffDescription(), "\n" + Console.text("/curse status"));
    }

    @Test
    void setAppliesTheCurseAndReplacesItsHealthChange() throws Exception {
        class_3222 p = Console.fresh();
        // A new curse prints the whole announcement, then a confirmation line.
        assertEquals(summary(p.name, SKELETON) + "\n[" + p.name + " chat] §a[CurseLink] Curse set to: Skeleton", Console.text("/curse set skeleton"));
        assertEquals(SKELETON, CurseManager.getCurse(p));
        // Skeleton makes both health and max health 10; warden then raises the max to 40 but
        // leaves health at 10, and zombie restores a max of 20.
        assertEquals("10.0/10.0", p.method_6032() + "/" + p.method_6063());
        Console.play("/curse set warden");
        assertEquals("10.0/40.0", p.method_6032() + "/" + p.method_6063());
        Console.play("/curse set zombie");
        assertEquals(20, p.method_6063());
    }

    @Test
    void theHeldOrAnUnknownCurseChangesNothing() throws Exception {
        class_3222 p = Console.fresh();
        String c = "[" + p.name + " chat] §";
        Console.play("/curse set warden");
        // Setting the curse already held prints only the confirmation, without the announcement.
        assertEquals(c + "a[CurseLink] Curse set to: Warden", Console.text("/curse set warden"));
        assertEquals(c + "cInvalid curse type! Use tab autocomplete to view options.", Console.text("/curse set dragon"));
        // After the unknown name, the curse and its max health of 40 are unchanged.
        assertEquals(WARDEN, CurseManager.getCurse(p));
        assertEquals(40, p.method_6063());
    }

    @Test
    void tabOffersEveryCurseName() throws Exception {
        Console.fresh();
        // Expected list is every enum value lowercased, in declaration order, after "[tab] ".
        assertEquals(Stream.of(values()).map(t -> t.name().toLowerCase()).collect(Collectors.joining(" ", "[tab] ", "")), Console.text("tab /curse set "));
    }

    @Test
    void clearRemovesTheCurseAndItsHealthChange() throws Exception {
        class_3222 p = Console.fresh();
        String c = "[" + p.name + " chat] §";
        Console.play("/curse set warden");
        assertEquals(c + "a[CurseLink] Active curse successfully cleared!", Console.text("/curse clear"));
        assertEquals(NONE, CurseManager.getCurse(p));
        assertEquals(20, p.method_6063());
    }

    @Test
    void onlyOperatorsSpinForOthersOrChangeTheTimerAndOnKill() throws Exception {
        String op = Console.fresh().name;
        // Np joins without operator rights, so every operator subcommand is answered as unknown.
        Console.play("join Np");
        for (String c : new String[] {"spin all", "random all", "spin " + op, "timer start 1", "timer stop", "onkill enable"}) {
            assertEquals("[Np chat] §cUnknown or incomplete command: curse " + c, Console.text("/curse " + c));
        }
        // Tab hides onkill from Np and offers only status under timer.
        assertEquals("[tab] help status clear spin random timer set", Console.text("tab /curse "));
        assertEquals("[tab] status", Console.text("tab /curse timer "));
        // The refused commands left the timer and the on-kill transfer off, as fresh set them.
        assertFalse(CurseRouletteManager.isTimerEnabled() || CurseRouletteManager.isOnKillEnabled());
        // Switching back to the operator brings onkill back into the list.
        assertEquals("[tab] help status clear spin random timer onkill set", Console.text("as " + op, "tab /curse "));
    }
}
