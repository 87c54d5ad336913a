/*
 * Registers the mod's server-side behaviour at load: it wires up the event handlers, a network
 * receiver that turns the client's activate-ability packet into a CurseAbilityHandler call, and
 * the /curse command tree. Every command either reads or changes a player's curse through
 * CurseManager, or drives spins, the repeating timer and the on-kill switch through
 * CurseRouletteManager. The commands themselves keep no state; the managers own it. The packet
 * identifier defined here is the same object the client sends, so both sides agree on the channel
 * name.
 */
package com.lansaria.curselink;

import com.lansaria.curselink.curse.CurseManager;
import com.lansaria.curselink.curse.CurseRouletteManager;
import com.lansaria.curselink.curse.MobCurseType;
import com.lansaria.curselink.curse.handlers.CurseAbilityHandler;
import com.lansaria.curselink.event.AttackEventHandler;
import com.lansaria.curselink.event.EntityKillEventHandler;
import com.lansaria.curselink.event.PlayerDamageHandler;
import com.lansaria.curselink.event.PlayerRespawnHandler;
import com.lansaria.curselink.event.PlayerTickHandler;
import com.lansaria.curselink.event.PlayerUseItemHandler;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Collection;
import java.util.Locale;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CurseLinkMod implements ModInitializer {
    public static final String MOD_ID = "curselink";
    /**
     * One logger named after MOD_ID serves the whole mod, so every log line carries the same
     * source name.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The identifier uses MOD_ID as its namespace, and the client sends to this same constant, so
     * renaming either part breaks the link between key press and server handler.
     */
    public static final class_2960 ACTIVATE_ABILITY_PACKET = new class_2960(MOD_ID, "activate_ability");

    @Override
    public void onInitialize() {
        LOGGER.info("[Mob Curse & Trait Link] Initializing mod...");

        // 1. Register all Event Handlers
        AttackEventHandler.register();
        EntityKillEventHandler.register();
        PlayerTickHandler.register();
        PlayerDamageHandler.register();
        PlayerUseItemHandler.register();
        PlayerRespawnHandler.register();

        // 2. Server side Network receiver for activating ability
        ServerPlayNetworking.registerGlobalReceiver(ACTIVATE_ABILITY_PACKET, (server, player, handler, buf, responseSender) -> {
            // The receiver reads nothing from the buffer, because the packet only signals a press.
            // The work is handed to server.execute so that the ability logic runs on the server
            // thread, not the networking thread that delivers the packet.
            server.execute(() -> {
                CurseAbilityHandler.tryActivateAbility(player);
            });
        });

        // 3. Register Commands
        registerCommands();

        LOGGER.info("[Mob Curse & Trait Link] Mod successfully loaded!");
    }

    /**
     * Builds one Brigadier tree rooted at "curse" and registers it through the callback. Branches
     * chained with then are siblings, and a requires predicate on a node hides that node and
     * everything under it from sources that fail it.
     */
    private void registerCommands() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("curse")
                    .then(class_2170.method_9247("help")
                            .executes(context -> {
                                context.getSource().method_45068(class_2561.method_43470("§6=== Mob Curse & Trait Link Commands ==="));
                                context.getSource().method_45068(class_2561.method_43470("§e/curse spin §7- Spin the RNG roulette wheel for yourself"));
                                context.getSource().method_45068(class_2561.method_43470("§e/curse spin all §7- Spin the roulette for all online players"));
                                context.getSource().method_45068(class_2561.method_43470("§e/curse timer start <minutes> §7- Start auto-randomizer every X minutes"));
                                context.getSource().method_45068(class_2561.method_43470("§e/curse timer stop §7- Stop auto-randomizer"));
                                context.getSource().method_45068(class_2561.method_43470("§e/curse timer status §7- Check time remaining until next roll"));
                                context.getSource().method_45068(class_2561.method_43470("§e/curse onkill <enable|disable> §7- Toggle receiving curses on mob kills"));
                                context.getSource().method_45068(class_2561.method_43470("§e/curse set <mob_name> §7- Manually select a mob curse"));
                                context.getSource().method_45068(class_2561.method_43470("§e/curse status §7- View your current active trait & curse"));
                                context.getSource().method_45068(class_2561.method_43470("§e/curse clear §7- Clear active curse and reset stats"));
                                // The return value is the Brigadier result count; every branch
                                // here reports 1 on success except "spin <targets>", which reports
                                // how many players it spun.
                                return 1;
                            })
                    )
                    .then(class_2170.method_9247("status")
                            .executes(context -> {
                                class_3222 player = context.getSource().method_9207();
                                // The status lines dereference the value returned by getCurse
                                // right away, so this branch relies on CurseManager returning a
                                // curse for every player, including one who has never been
                                // assigned one.
                                MobCurseType curse = CurseManager.getCurse(player);

                                context.getSource().method_45068(class_2561.method_43470("§6[CurseLink] Active Curse: " + curse.getFormatting() + curse.getDisplayName()));
                                context.getSource().method_45068(class_2561.method_43470("§a✔ Buff (Trait): §f" + curse.getBuffDescription()));
                                context.getSource().method_45068(class_2561.method_43470("§c✖ Debuff (Curse): §f" + curse.getDebuffDescription()));
                                return 1;
                            })
                    )
                    .then(class_2170.method_9247("clear")
                            .executes(context -> {
                                class_3222 player = context.getSource().method_9207();
                                CurseManager.resetCurse(player);
                                context.getSource().method_45068(class_2561.method_43470("§a[CurseLink] Active curse successfully cleared!"));
                                return 1;
                            })
                    )
                    .then(class_2170.method_9247("spin")
                            .executes(context -> {
                                // The plain spin has no requires gate, so any source can start a
                                // roulette for itself; "all" and explicit targets are gated by
                                // method_9259(2).
                                class_3222 player = context.getSource().method_9207();
                                CurseRouletteManager.startRoulette(player);
                                return 1;
                            })
                            .then(class_2170.method_9247("all")
                                    .requires(source -> source.method_9259(2))
                                    .executes(context -> {
                                        CurseRouletteManager.startRouletteForAll(context.getSource().method_9211());
                                        return 1;
                                    })
                            )
                            .then(class_2170.method_9244("targets", class_2186.method_9308())
                                    .requires(source -> source.method_9259(2))
                                    .executes(context -> {
                                        // Each matched player gets an independent startRoulette
                                        // call, so spinning three players starts three separate
                                        // roulettes, and the feedback and result both report 3.
                                        Collection<class_3222> targets = class_2186.method_9312(context, "targets");
                                        for (class_3222 target : targets) {
                                            CurseRouletteManager.startRoulette(target);
                                        }
                                        context.getSource().method_45068(class_2561.method_43470("§a[CurseLink] Spinning roulette for " + targets.size() + " player(s)!"));
                                        return targets.size();
                                    })
                            )
                    )
                    .then(class_2170.method_9247("random")
                            .executes(context -> {
                                // "random" repeats the same two actions as "spin" (self, and gated
                                // "all") but has no targets form; a change to one branch is not
                                // carried over to the other.
                                class_3222 player = context.getSource().method_9207();
                                CurseRouletteManager.startRoulette(player);
                                return 1;
                            })
                            .then(class_2170.method_9247("all")
                                    .requires(source -> source.method_9259(2))
                                    .executes(context -> {
                                        CurseRouletteManager.startRouletteForAll(context.getSource().method_9211());
                                        return 1;
                                    })
                            )
                    )
                    .then(class_2170.method_9247("timer")
                            .then(class_2170.method_9247("start")
                                    .requires(source -> source.method_9259(2))
                                    .then(class_2170.method_9244("minutes", IntegerArgumentType.integer(1))
                                            .executes(context -> {
                                                int minutes = IntegerArgumentType.getInteger(context, "minutes");
                                                CurseRouletteManager.startTimer(minutes, context.getSource().method_9211());
                                                return 1;
                                            })
                                    )
                            )
                            .then(class_2170.method_9247("stop")
                                    .requires(source -> source.method_9259(2))
                                    .executes(context -> {
                                        // stop has the same method_9259(2) gate as start, while
                                        // timer status below has none, so any source can read the
                                        // countdown.
                                        CurseRouletteManager.stopTimer(context.getSource().method_9211());
                                        return 1;
                                    })
                            )
                            .then(class_2170.method_9247("status")
                                    .executes(context -> {
                                        if (CurseRouletteManager.isTimerEnabled()) {
                                            // The remaining ticks become mm:ss by treating 20
                                            // ticks as one second, using integer division
                                            // throughout. For example, 7300 ticks gives 365
                                            // seconds, which is 6 minutes with 5 left over, shown
                                            // as 06:05. Any part of a second is dropped.
                                            int ticksLeft = CurseRouletteManager.getTimerTicksRemaining();
                                            int secondsLeft = ticksLeft / 20;
                                            int minLeft = secondsLeft / 60;
                                            int secRemainder = secondsLeft % 60;

                                            context.getSource().method_45068(class_2561.method_43470(String.format(
                                                    "§6[CurseTimer] §aActive (Interval: %d min). Time remaining: §e%02d:%02d",
                                                    CurseRouletteManager.getTimerIntervalMinutes(), minLeft, secRemainder
                                            )));
                                        } else {
                                            context.getSource().method_45068(class_2561.method_43470("§6[CurseTimer] §cTimer is currently inactive. Use §e/curse timer start <minutes> §cto enable."));
                                        }
                                        return 1;
                                    })
                            )
                    )
                    .then(class_2170.method_9247("onkill")
                            .requires(source -> source.method_9259(2))
                            .then(class_2170.method_9247("enable")
                                    .executes(context -> {
                                        CurseRouletteManager.setOnKillEnabled(true);
                                        context.getSource().method_45068(class_2561.method_43470("§a[CurseLink] Mob kill curse transfer ENABLED."));
                                        return 1;
                                    })
                            )
                            .then(class_2170.method_9247("disable")
                                    .executes(context -> {
                                        CurseRouletteManager.setOnKillEnabled(false);
                                        context.getSource().method_45068(class_2561.method_43470("§c[CurseLink] Mob kill curse transfer DISABLED."));
                                        return 1;
                                    })
                            )
                            .then(class_2170.method_9244("enabled", BoolArgumentType.bool())
                                    .executes(context -> {
                                        boolean enabled = BoolArgumentType.getBool(context, "enabled");
                                        CurseRouletteManager.setOnKillEnabled(enabled);
                                        context.getSource().method_45068(class_2561.method_43470(enabled ? "§a[CurseLink] Mob kill curse transfer ENABLED." : "§c[CurseLink] Mob kill curse transfer DISABLED."));
                                        return 1;
                                    })
                            )
                    )
                    .then(class_2170.method_9247("set")
                            .then(class_2170.method_9244("type", StringArgumentType.word())
                                    .suggests((ctx, builder) -> {
                                        // Suggestions list every enum constant in lowercase,
                                        // rebuilt on each request, so new MobCurseType constants
                                        // appear without changes here.
                                        for (MobCurseType type : MobCurseType.values()) {
                                            builder.suggest(type.name().toLowerCase(Locale.ROOT));
                                        }
                                        return builder.buildFuture();
                                    })
                                    .executes(context -> {
                                        class_3222 player = context.getSource().method_9207();
                                        // Upper-casing the input with Locale.ROOT turns a
                                        // lowercase suggestion back into the exact constant name
                                        // that valueOf expects, independent of the server's
                                        // default locale.
                                        String typeName = StringArgumentType.getString(context, "type").toUpperCase(Locale.ROOT);
                                        try {
                                            MobCurseType selected = MobCurseType.valueOf(typeName);
                                            CurseManager.setCurse(player, selected);
                                            context.getSource().method_45068(class_2561.method_43470("§a[CurseLink] Curse set to: " + selected.getDisplayName()));
                                        } catch (IllegalArgumentException e) {
                                            // valueOf throws IllegalArgumentException for any name
                                            // that is not a constant. Catching it here reports an
                                            // error to the source and leaves the player's curse
                                            // unchanged.
                                            context.getSource().method_9213(class_2561.method_43470("Invalid curse type! Use tab autocomplete to view options."));
                                        }
                                        // The command returns 1 whether or not the type was valid,
                                        // so the result count does not tell success from failure.
                                        return 1;
                                    })
                            )
                    )
            );
        });
    }
}
