/*
 * Boots a fresh game, runs Loader.audit, and checks that /curse help prints ten lines, from the
 * title to the clear entry.
 */
package com.lansaria.curselink;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import standin.Loader;

class GameStartTest {
    @Test
    void bootsWithEveryMixinAppliedAndPrintsTheHelp() throws Exception {
        Console.fresh();
        Loader.audit();
        List<String> help = Console.play("/curse help");
        assertEquals(10, help.size());
        assertTrue(help.get(0).endsWith("=== Mob Curse & Trait Link Commands ==="));
        assertTrue(help.get(9).contains("/curse clear"));
    }
}
