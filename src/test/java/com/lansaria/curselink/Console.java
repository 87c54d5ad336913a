package com.lansaria.curselink;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_2874;
import net.minecraft.class_3222;
import standin.Game;

/**
 * Drives the stand-in game as a player would: it boots once per JVM (the mod's listeners are
 * static), each test starts from a fresh operator with no curse, the timer off and curse-on-kill
 * off, and console lines are fed in and what they printed is read back.
 */
final class Console {
    private static int players;

    static class_3222 fresh() throws IOException {
        Game.echo = false;
        Game.boot(Files.createTempDirectory("curselink-world"));
        Game.tick(80);
        for (class_3222 p : List.copyOf(Game.server.method_3760().method_14571())) {
            play("as " + p.name, "/curse clear", "leave");
        }
        Game.server.world.entities.clear();
        Game.server.world.blocks.clear();
        Game.server.world.biomeTags.clear();
        Game.server.world.day = true;
        Game.server.world.raining = false;
        Game.server.world.light = 15;
        Game.server.world.dimension = new class_2874("overworld", false);
        String name = "P" + ++players;
        Game.server.method_3760().operators.add(name); // an operator, as the game's host is
        play("join " + name, "/curse timer stop", "/curse onkill disable");
        Game.LINES.clear();
        return Game.player;
    }

    /** Runs the lines and returns what they printed, one line each. */
    static List<String> play(String... lines) {
        int from = Game.LINES.size();
        for (String line : lines) {
            Game.run(line);
        }
        return List.copyOf(Game.LINES.subList(from, Game.LINES.size()));
    }

    static String text(String... lines) {
        return String.join("\n", play(lines));
    }
}
