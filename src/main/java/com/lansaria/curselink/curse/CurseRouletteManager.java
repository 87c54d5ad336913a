/*
 * Handles random curse assignment on the server. An optional repeating timer counts down in
 * tickServer, is shown on BOSS_BAR and announced in chat, and at zero starts a roulette for each
 * player whose method_7325 is false. Each RouletteSession fixes its final curse when created.
 * tickServer then advances every session one step per call, showing cycling titles and sounds,
 * until step 75 hands the curse to CurseManager.setCurse. All state is static and shared, and the
 * countdown messages assume 20 calls to tickServer per second, as the ×60×20 and /20 arithmetic
 * shows.
 */
package com.lansaria.curselink.curse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1259;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5903;
import net.minecraft.class_5904;
import net.minecraft.class_5905;
import net.minecraft.server.MinecraftServer;

public class CurseRouletteManager {

    /**
     * Only stored and returned here; no code in this class reads it.
     */
    private static boolean onKillEnabled = false;

    // Timer state
    private static boolean timerEnabled = false;
    /**
     * This field and timerTicksRemaining are kept in step: every reset recomputes the ticks as
     * minutes × 60 × 20.
     */
    private static int timerIntervalMinutes = 5;
    private static int timerTicksRemaining = 6000; // 300 sec * 20 ticks
    /**
     * One bar is shared by all players. The static block hides it until startTimer, and
     * updateBossBar replaces its colour and name on each update.
     */
    private static final class_3213 BOSS_BAR = new class_3213(class_2561.method_43470("§6§l🎲 RANDOM TRAIT TIMER"), class_1259.class_1260.field_5782, class_1259.class_1261.field_5795);

    // Map storing active roulette sessions by UUID
    private static final Map<UUID, RouletteSession> ACTIVE_ROULETTES = new ConcurrentHashMap<>();

    // Static list of all randomly assignable curses (excluding NONE)
    private static final List<MobCurseType> POOL = new ArrayList<>();
    private static final Random RANDOM = new Random();

    static {
        for (MobCurseType type : MobCurseType.values()) {
            if (type != MobCurseType.NONE) {
                POOL.add(type);
            }
        }
        BOSS_BAR.method_14091(false);
    }

    public static boolean isOnKillEnabled() {
        return onKillEnabled;
    }

    public static void setOnKillEnabled(boolean enabled) {
        onKillEnabled = enabled;
    }

    public static boolean isTimerEnabled() {
        return timerEnabled;
    }

    public static int getTimerIntervalMinutes() {
        return timerIntervalMinutes;
    }

    public static int getTimerTicksRemaining() {
        return timerTicksRemaining;
    }

    public static void startTimer(int minutes, MinecraftServer server) {
        // Values below 1 become 1, so the interval is never zero or negative; 0 becomes 1 minute,
        // which is 1200 ticks. Each call resets the countdown to a full interval.
        if (minutes < 1) minutes = 1;
        timerIntervalMinutes = minutes;
        timerTicksRemaining = minutes * 60 * 20;
        timerEnabled = true;
        BOSS_BAR.method_14091(true);
        updateBossBar(server);
        broadcastMessage(server, class_2561.method_43470("§6[CurseTimer] §aAuto-randomizer ENABLED every §e" + minutes + " minute(s)§a!"));
    }

    public static void stopTimer(MinecraftServer server) {
        // timerTicksRemaining is left as it is; startTimer recomputes it, so a restart begins a
        // fresh interval.
        timerEnabled = false;
        BOSS_BAR.method_14091(false);
        BOSS_BAR.method_14094();
        broadcastMessage(server, class_2561.method_43470("§6[CurseTimer] §cAuto-randomizer DISABLED."));
    }

    public static void tickServer(MinecraftServer server) {
        if (timerEnabled) {
            // The decrement comes before the warnings and the zero check, so a 5-minute timer
            // rolls on the 6000th call after startTimer.
            timerTicksRemaining--;
            updateBossBar(server);

            // Warnings
            if (timerTicksRemaining == 1200) { // 60 secs left
                broadcastMessage(server, class_2561.method_43470("§e[CurseTimer] ⏰ Next trait roll in §660 seconds§e!"));
            } else if (timerTicksRemaining == 600) { // 30 secs left
                broadcastMessage(server, class_2561.method_43470("§e[CurseTimer] ⏰ Next trait roll in §630 seconds§e!"));
            } else if (timerTicksRemaining == 200) { // 10 secs left
                broadcastMessage(server, class_2561.method_43470("§c[CurseTimer] ⏰ Get ready! Trait roll in §e10 seconds§c!"));
            } else if (timerTicksRemaining <= 100 && timerTicksRemaining > 0 && timerTicksRemaining % 20 == 0) {
                int secondsLeft = timerTicksRemaining / 20;
                broadcastCountdown(server, secondsLeft);
            }

            if (timerTicksRemaining <= 0) {
                // Reset main timer and trigger roulette
                timerTicksRemaining = timerIntervalMinutes * 60 * 20;
                startRouletteForAll(server);
            }
        }

        // Handle roulette animation
        if (!ACTIVE_ROULETTES.isEmpty()) {
            // The iterator of a ConcurrentHashMap supports remove() during the walk.
            Iterator<Map.Entry<UUID, RouletteSession>> iterator = ACTIVE_ROULETTES.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<UUID, RouletteSession> entry = iterator.next();
                class_3222 player = server.method_3760().method_14602(entry.getKey());

                // A player who is not found or whose method_5805 is false loses the session, and
                // its pre-picked curse is never applied.
                if (player == null || !player.method_5805()) {
                    iterator.remove();
                    continue;
                }

                RouletteSession session = entry.getValue();
                // tick returns true only on the call that applies the curse, so each session is
                // removed right after that.
                if (session.tick(player)) {
                    iterator.remove();
                }
            }
        }
    }

    private static void updateBossBar(MinecraftServer server) {
        if (!timerEnabled) return;

        // Manage players
        List<class_3222> toRemove = new ArrayList<>();
        // Departed players are first collected and then removed, so method_14092's collection is
        // not changed while it is being iterated; missing players are added after, so the bar
        // follows joins and leaves on every update.
        for (class_3222 tracked : BOSS_BAR.method_14092()) {
            if (!server.method_3760().method_14571().contains(tracked)) {
                toRemove.add(tracked);
            }
        }
        for (class_3222 disconnected : toRemove) {
            BOSS_BAR.method_14089(disconnected);
        }

        for (class_3222 player : server.method_3760().method_14571()) {
            if (!BOSS_BAR.method_14092().contains(player)) {
                BOSS_BAR.method_14088(player);
            }
        }

        // Update calculations
        int totalSeconds = Math.max(0, timerTicksRemaining / 20);
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        // The share of the interval left, clamped to 0..1; 3000 of 6000 ticks gives 0.5, which is
        // not above 0.5 and so takes the middle colour.
        float percent = Math.max(0.0F, Math.min(1.0F, (float) timerTicksRemaining / (timerIntervalMinutes * 60 * 20)));
        
        BOSS_BAR.method_5408(percent);
        if (percent > 0.5F) {
            BOSS_BAR.method_5416(class_1259.class_1260.field_5785);
        } else if (percent > 0.2F) {
            BOSS_BAR.method_5416(class_1259.class_1260.field_5782);
        } else {
            BOSS_BAR.method_5416(class_1259.class_1260.field_5784);
        }

        BOSS_BAR.method_5413(class_2561.method_43470(String.format("§6§l🎲 RANDOM TRAIT IN: §e§l%02d:%02d §8(§fInterval: %dm§8)", minutes, seconds, timerIntervalMinutes)));
    }

    public static void startRouletteForAll(MinecraftServer server) {
        broadcastMessage(server, class_2561.method_43470("§6========================================"));
        broadcastMessage(server, class_2561.method_43470("§e§l🎲 [ROULETTE WHEEL SPINNING] 🎲"));
        broadcastMessage(server, class_2561.method_43470("§fRandomizing curses & traits for all players..."));
        broadcastMessage(server, class_2561.method_43470("§6========================================"));

        for (class_3222 player : server.method_3760().method_14571()) {
            // Players for whom method_7325 is true are skipped and keep their current curse.
            if (player.method_7325()) continue;
            startRoulette(player);
        }
    }

    public static void startRoulette(class_3222 player) {
        // Pick final curse randomly right now so it's locked in
        MobCurseType chosen = getRandomCurse();
        RouletteSession session = new RouletteSession(chosen);
        // put replaces any running session for this UUID, restarting the spin with a new pick.
        ACTIVE_ROULETTES.put(player.method_5667(), session);

        // Set title timings for the roulette display
        player.field_13987.method_14364(new class_5905(0, 15, 5));
    }

    public static boolean isPlayerInRoulette(UUID uuid) {
        return ACTIVE_ROULETTES.containsKey(uuid);
    }

    public static MobCurseType getRandomCurse() {
        // NONE only when POOL is empty; otherwise each non-NONE constant has an equal chance.
        if (POOL.isEmpty()) return MobCurseType.NONE;
        return POOL.get(RANDOM.nextInt(POOL.size()));
    }

    private static void broadcastMessage(MinecraftServer server, class_2561 text) {
        for (class_3222 player : server.method_3760().method_14571()) {
            player.method_7353(text, false);
        }
    }

    private static void broadcastCountdown(MinecraftServer server, int seconds) {
        for (class_3222 player : server.method_3760().method_14571()) {
            player.method_7353(class_2561.method_43470("§c§l[ ⏰ Random Roll in " + seconds + "s! ]"), true);
            // Pitch rises as the count falls: 5 s gives 1.0, 3 s 1.3, 1 s 1.6.
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14622.comp_349(), class_3419.field_15248, 0.8F, 1.0F + (5 - seconds) * 0.15F);
        }
    }

    /**
     * Manages the cyclic trait roulette animations for a specific player.
     */
    public static class RouletteSession {
        private final MobCurseType finalCurse;
        private int currentTick = 0;
        /**
         * At 20 calls per second, 75 ticks is 3.75 s; the reveal happens on the 75th call to tick.
         */
        private final int totalDurationTicks = 75; // ~3.7 seconds

        // Which index of the current display item in POOL
        private int displayIndex = 0;
        /**
         * Starting at 0 makes the first call, at currentTick 1, always advance the display.
         */
        private int nextChangeTick = 0;

        public RouletteSession(MobCurseType finalCurse) {
            this.finalCurse = finalCurse;
            // Start at a random index to look dynamic
            this.displayIndex = RANDOM.nextInt(POOL.size());
        }

        /**
         * Ticks the roulette animation - returns true if the animation is completely finished.
         */
        public boolean tick(class_3222 player) {
            currentTick++;

            // Spin logic - swap displayed curse periodically
            if (currentTick >= nextChangeTick && currentTick < totalDurationTicks) {
                // Advance through displays
                displayIndex = (displayIndex + 1) % POOL.size();
                MobCurseType currentDisplay = POOL.get(displayIndex);
                MobCurseType prevDisplay = POOL.get((displayIndex - 1 + POOL.size()) % POOL.size());
                MobCurseType nextDisplay = POOL.get((displayIndex + 1) % POOL.size());

                // Show slide title
                player.field_13987.method_14364(new class_5904(class_2561.method_43470("§6§l🎲 [ ROLLING TRAIT ] 🎲")));
                String subtitleText = "§8◄ §7" + prevDisplay.getDisplayName() + " §8| " + currentDisplay.getFormatting() + "§l» " + currentDisplay.getDisplayName() + " « §8| §7" + nextDisplay.getDisplayName() + " §8►";
                player.field_13987.method_14364(new class_5903(class_2561.method_43470(subtitleText)));

                // Play rapid tick sounds with rising pitch
                float pitch = 1.0F + (currentTick / (float) totalDurationTicks) * 0.8F;
                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15204.comp_349(), class_3419.field_15248, 0.7F, pitch);

                // Schedule the next position; the delay grows as the spin progresses
                int delay;
                // Traced from tick 1: changes come every 2 ticks from 1 to 23, every 3 from 25 to
                // 43, then at 46, 51, 56, 61 and 68; 68 schedules 80, past the end, so the display
                // holds from 68 until the reveal at 75.
                if (currentTick < 25) {
                    delay = 2; // Fast start
                } else if (currentTick < 45) {
                    delay = 3; // Med speed
                } else if (currentTick < 58) {
                    delay = 5; // Slows down
                } else if (currentTick < 68) {
                    delay = 7; // Slower
                } else {
                    delay = 12; // Very slow at the end!
                }
                nextChangeTick = currentTick + delay;
            }

            // Finished spinning!
            if (currentTick >= totalDurationTicks) {
                // Final Reveal & Assignment
                player.field_13987.method_14364(new class_5905(5, 55, 15));
                player.field_13987.method_14364(new class_5904(class_2561.method_43470("§a§l★ TRAIT ACQUIRED! ★")));
                player.field_13987.method_14364(new class_5903(class_2561.method_43470(finalCurse.getFormatting() + "§l" + finalCurse.getDisplayName() + " §7- " + finalCurse.getBuffDescription())));
                
                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15195, class_3419.field_15248, 1.0F, 1.0F);
                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14709, class_3419.field_15248, 0.8F, 1.2F);
                
                if (player.method_37908() instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(class_2398.field_11220, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 40, 0.6, 0.8, 0.6, 0.2);
                    serverWorld.method_14199(class_2398.field_11248, player.method_23317(), player.method_23318() + 1.2, player.method_23321(), 20, 0.4, 0.5, 0.4, 0.1);
                }

                // Assign final curse effectively
                CurseManager.setCurse(player, finalCurse);
                return true;
            }

            return false;
        }
    }
}
