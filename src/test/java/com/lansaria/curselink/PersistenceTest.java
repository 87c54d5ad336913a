/*
 * Checks that a player's curse survives leaving, rejoining and respawning. Each session is
 * scripted with Console.play, and the test reads the per-player save that file(name) locates,
 * whose curse line has the form CurseLink_MobCurse=<TYPE>.
 */
package com.lansaria.curselink;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_3222;
import standin.Game;

class PersistenceTest {
    private static Path file(String name) {
        // A new class_3222 is built only so that method_3760() can name the file, which lets a
        // test write that file before the player joins.
        return Game.server.method_3760().file(new class_3222(Game.server, Game.server.world, name));
    }

    @Test
    void leavingSavesTheCurse() throws Exception {
        class_3222 p = Console.fresh();
        Console.play("/curse set skeleton", "leave");
        assertTrue(Files.readAllLines(file(p.name)).contains("CurseLink_MobCurse=SKELETON"));
    }

    @Test
    void joiningReadsTheSavedCurseSilentlyAndIgnoresAStaleName() throws Exception {
        Console.fresh();
        // Saved in an earlier game: a new name, so the static curse map knows nothing of it.
        for (String[] c : new String[][] {{"SKELETON", "§fSkeleton", "10.0"}, {"GOBLIN", "§7None", "20.0"}}) {
            String name = "Saved" + c[0];
            Files.createDirectories(file(name).getParent());
            Files.writeString(file(name), "CurseLink_MobCurse=" + c[0]);
            // An empty output list means the join applies what was saved without printing
            // anything.
            assertEquals(List.of(), Console.play("join " + name));
            assertEquals(Float.parseFloat(c[2]), Game.player.method_6063());
            assertTrue(Console.text("/curse status").contains("Active Curse: " + c[1]));
        }
    }

    @Test
    void joiningReappliesTheMaxHealthChange() throws Exception {
        class_3222 p = Console.fresh();
        Console.play("/curse set skeleton", "leave");
        // With the save deleted, the 10.0 expected after rejoining cannot have been read from it.
        Files.delete(file(p.name));
        Console.play("join " + p.name);
        assertEquals(10.0F, Game.player.method_6063());
    }

    @Test
    void respawningKeepsTheCurseWithFullHealth() throws Exception {
        class_3222 p = Console.fresh();
        Console.play("/curse set warden", "respawn");
        assertNotSame(p, Game.player);
        assertEquals(40.0F, Game.player.method_6063());
        assertEquals(40.0F, Game.player.method_6032());
    }
}
