/*
 * Checks the on-kill curse transfer in three parts: the onkill switch and its words, a kill
 * handing over the slain mob's curse with the same announcement /curse set gives, and every living
 * mob id mapping to a curse of its own name or of a listed alias.
 */
package com.lansaria.curselink;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.lansaria.curselink.curse.CurseManager;
import com.lansaria.curselink.curse.CurseRouletteManager;
import com.lansaria.curselink.curse.MobCurseType;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import standin.Game;

class CurseOnKillTest {
    @Test
    void onkillAnswersEachWordAndRefusesOthers() throws Exception {
        class_3222 p = Console.fresh();
        String on = "§a[CurseLink] Mob kill curse transfer ENABLED.", off = "§c[CurseLink] Mob kill curse transfer DISABLED.";
        // Cases run in order on one player, so "maybe" comes while "true" has left transfer on,
        // and must keep it on.
        String[][] cases = {{"enable", on}, {"disable", off}, {"true", on}, {"maybe", null}, {"false", off}};
        for (String[] c : cases) {
            String out = Console.text("/curse onkill " + c[0]);
            if (c[1] == null) {
                assertTrue(out.startsWith("[" + p.name + " chat] §c") && out.contains("'maybe'"), out);
                assertTrue(CurseRouletteManager.isOnKillEnabled());
            } else {
                assertEquals("[" + p.name + " chat] " + c[1], out);
                // Reference comparison is enough here, since c[1] is the very on string from the
                // array.
                assertEquals(c[1] == on, CurseRouletteManager.isOnKillEnabled());
            }
        }
    }

    @Test
    void killGivesTheMobsCurseAsSetWouldOnlyWhenEnabled() throws Exception {
        class_3222 p = Console.fresh();
        Console.play("spawn zombie");
        // With transfer off, the kill prints a single line and the curse stays NONE.
        assertEquals(1, Console.play("kill zombie").size());
        assertEquals(MobCurseType.NONE, CurseManager.getCurse(p));
        Console.play("/curse onkill enable", "spawn zombie");
        List<String> kill = Console.play("kill zombie");
        float max = p.method_6063();
        assertEquals(MobCurseType.ZOMBIE, CurseManager.getCurse(p));
        class_3222 q = Console.fresh();
        List<String> set = Console.play("/curse set zombie");
        // All but the last line must match a /curse set on a fresh player, with the player names
        // swapped; the last lines differ.
        assertEquals(String.join("\n", set.subList(0, set.size() - 1)).replace(q.name, p.name), String.join("\n", kill.subList(0, kill.size() - 1)));
        assertEquals(q.method_6063(), max);
    }

    @Test
    void everyMobIdGivesItsCurse() throws Exception {
        class_3222 p = Console.fresh();
        Console.play("/curse onkill enable");
        Map<String, String> other = Map.of("stray", "skeleton", "zoglin", "hoglin", "camel", "horse", "trader_llama", "llama", "tadpole", "frog");
        Set<MobCurseType> seen = EnumSet.noneOf(MobCurseType.class);
        List<String> wrong = new ArrayList<>();
        for (class_1299<?> t : class_1299.BY_ID.values()) {
            try {
                // Only types whose create gives a class_1309 count; a type whose create throws
                // NullPointerException is skipped as well.
                if (!(t.create(Game.server.world) instanceof class_1309)) continue;
            } catch (NullPointerException noFactory) {
                continue;
            }
            // Clearing first makes each kill start from NONE.
            Console.play("/curse clear", "spawn " + t.id, "kill " + t.id);
            MobCurseType c = CurseManager.getCurse(p);
            seen.add(c);
            // Mismatches are collected, so one failure lists every wrong id.
            if (!c.name().equalsIgnoreCase(other.getOrDefault(t.id, t.id))) wrong.add(t.id + " gave " + c);
        }
        assertEquals(List.of(), wrong);
        // Every curse but NONE must be reached by some mob.
        assertEquals(EnumSet.complementOf(EnumSet.of(MobCurseType.NONE)), seen);
    }
}
