/*
 * Applies per-tick effects to a server player according to the mob curse that CurseManager reports
 * for them. tickPlayer is the single entry point: it skips dead players and players for whom
 * method_7325 is true, and returns at once for NONE. It restores a missing curse health modifier
 * and then dispatches to one private handler per curse group. Handlers share no state. Their only
 * timing source is the player's tick counter field_6012, taken modulo a period, so a periodic
 * action fires on ticks 0, N, 2N. Most effects last 45 ticks and are reapplied every tick, so they
 * never run out while the curse holds and fade within 45 ticks after it ends.
 */
package com.lansaria.curselink.curse.handlers;

import com.lansaria.curselink.curse.CurseManager;
import com.lansaria.curselink.curse.MobCurseType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1548;
import net.minecraft.class_1593;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4081;
import net.minecraft.class_5134;
import net.minecraft.class_6908;

/**
 * Stateless holder of static methods. Nothing is cached between ticks, so each call recomputes
 * every condition from the player and world.
 */
public class CurseTickHandler {

    /**
     * Expected to run once per player per server tick; the periodic checks below count in those
     * ticks (20 per second).
     */
    public static void tickPlayer(class_3222 player) {
        if (!player.method_5805() || player.method_7325()) return;

        MobCurseType curse = CurseManager.getCurse(player);
        if (curse == MobCurseType.NONE) return;

        class_1937 world = player.method_37908();
        // Unconditional cast: it runs before the switch, so it fails for every cursed player whose
        // world is not a class_3218, even for curses that never use serverWorld.
        class_3218 serverWorld = (class_3218) world;
        class_2338 playerPos = player.method_24515();

        // Reapply the curse if its max health modifier has gone missing
        if (curse.getHealthModifier() != 0) {
            class_1324 attr = player.method_5996(class_5134.field_23716);
            // Reapplies only when the attribute exists but lacks the curse modifier id. A null
            // attribute skips the repair, and a modifier that is already present is left alone
            // rather than set again each tick.
            if (attr != null && attr.method_6199(CurseManager.CURSE_HEALTH_MODIFIER_ID) == null) {
                CurseManager.setCurse(player, curse);
            }
        }

        // Curses with no case here, including NONE, which was already filtered out above, fall to
        // the empty default and get nothing per tick. Several cases share a handler that branches
        // on the curse again.
        switch (curse) {
            case ZOMBIE -> handleZombie(player, world, serverWorld);
            case DROWNED -> handleDrowned(player, world);
            case SKELETON, PILLAGER -> handleSkeletonAndRanged(player);
            case WITHER_SKELETON -> handleWitherSkeleton(player, world);
            case ENDERMAN, BLAZE -> handleWaterSensitive(player, world, serverWorld, curse);
            case SPIDER, CAVE_SPIDER -> handleSpider(player, serverWorld, curse);
            case SLIME, FROG -> handleSlimeAndFrog(player, curse);
            case MAGMA_CUBE, STRIDER -> handleMagmaAndStrider(player, world);
            case GHAST, ALLAY, VEX, CHICKEN, BAT -> handleFlyersAndGliders(player, curse);
            case WITCH -> handleWitch(player);
            case GUARDIAN, ELDER_GUARDIAN -> handleGuardians(player, world, curse);
            case SHULKER -> handleShulker(player);
            case WARDEN -> handleWarden(player, world, serverWorld);
            case WITHER -> handleWither(player, world, serverWorld);
            case ENDER_DRAGON -> handleEnderDragon(player);
            case IRON_GOLEM -> handleIronGolem(player);
            case SNOW_GOLEM -> handleSnowGolem(player, world, serverWorld, playerPos);
            case PIGLIN, PIGLIN_BRUTE -> handlePiglins(player, world);
            case HOGLIN -> handleHoglin(player, world);
            
            // The simple curses below each set one or more 45-tick effects with no further
            // conditions; SILVERFISH differs from ENDERMITE only in amplifier 1 versus 0.
            case VINDICATOR -> {
                player.method_6092(new class_1293(class_1294.field_5904, 45, 0, true, false, false));
            }
            case RAVAGER -> {
                player.method_6092(new class_1293(class_1294.field_5909, 45, 0, true, false, false));
            }
            case SILVERFISH -> {
                player.method_6092(new class_1293(class_1294.field_5904, 45, 1, true, false, false));
            }
            case ENDERMITE -> {
                player.method_6092(new class_1293(class_1294.field_5904, 45, 0, true, false, false));
            }
            case VILLAGER -> {
                player.method_6092(new class_1293(class_1294.field_18980, 45, 0, true, false, false));
                player.method_6092(new class_1293(class_1294.field_5926, 45, 0, true, false, false));
                player.method_6092(new class_1293(class_1294.field_5911, 45, 1, true, false, false));
            }
            case WANDERING_TRADER -> {
                player.method_6092(new class_1293(class_1294.field_5911, 45, 1, true, false, false));
            }
            case HORSE, RABBIT, FOX -> handleFastBeasts(player, curse);
            case WOLF -> handleWolf(player, world);
            case CAT, OCELOT -> handleCats(player, world);
            case DOLPHIN, SQUID, GLOW_SQUID -> handleAquatic(player, world, curse);
            case TURTLE -> handleTurtle(player);
            case AXOLOTL -> handleAxolotl(player);
            case COW, MOOSHROOM -> handleCows(player, curse);
            case SHEEP -> handleSheep(player, world, playerPos);
            case POLAR_BEAR -> handlePolarBear(player, world, playerPos);
            case BEE -> handleBee(player, world, serverWorld, playerPos);
            case PHANTOM -> handlePhantom(player, world, serverWorld);
            default -> {}
        }
    }

    /**
     * The first effect is kept for 45 ticks; the second uses 240 like the spider and bat handlers.
     * Both are refreshed every tick.
     */
    private static void handlePhantom(class_3222 player, class_1937 world, class_3218 serverWorld) {
        player.method_6092(new class_1293(class_1294.field_5906, 45, 0, true, false, false));
        player.method_6092(new class_1293(class_1294.field_5925, 240, 0, true, false, false));
        
        if (world.method_8530()) {
            // The sky test samples the block at eye height (method_23320), not the feet block, so
            // standing half under a roof counts by where the head is.
            class_2338 pos = class_2338.method_49637(player.method_23317(), player.method_23320(), player.method_23321());
            boolean isSkyVisible = world.method_8311(pos);
            
            // Penalty needs all three: sky visible, method_5721 false and method_5753 false. There
            // is no helmet exemption here, unlike the zombie handler.
            if (isSkyVisible && !player.method_5721() && !player.method_5753()) {
                player.method_5639(4);
            }
        }
    }

    private static void handleZombie(class_3222 player, class_1937 world, class_3218 serverWorld) {
        // Buffs
        player.method_6092(new class_1293(class_1294.field_5910, 45, 1, true, false, true));
        player.method_6092(new class_1293(class_1294.field_5907, 45, 0, true, false, true));

        if (world.method_8530()) {
            class_2338 pos = class_2338.method_49637(player.method_23317(), player.method_23320(), player.method_23321());
            boolean isSkyVisible = world.method_8311(pos);
            // Any non-empty stack in the head slot counts as a helmet, whatever the item.
            boolean hasHelmet = !player.method_6118(class_1304.field_6169).method_7960();
            boolean isWet = player.method_5721();
            
            if (isSkyVisible && !hasHelmet && !isWet && !player.method_5753()) {
                player.method_5639(4);
                
                // Particles every 10 ticks, i.e. twice a second, at 1.8 above the feet, while the
                // per-tick penalty above still applies on every tick.
                if (player.field_6012 % 10 == 0) {
                    serverWorld.method_14199(class_2398.field_11240,
                            player.method_23317(), player.method_23318() + 1.8, player.method_23321(),
                            3, 0.2, 0.2, 0.2, 0.02);
                }
            }
        }
    }

    /**
     * Two fixed effect sets chosen by method_5799: three effects in water, two others out of it.
     * There is no periodic part.
     */
    private static void handleDrowned(class_3222 player, class_1937 world) {
        if (player.method_5799()) {
            player.method_6092(new class_1293(class_1294.field_5923, 45, 0, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5927, 45, 0, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5900, 45, 0, true, false, false));
        } else {
            player.method_6092(new class_1293(class_1294.field_5909, 45, 0, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5911, 45, 0, true, false, false));
        }
    }

    /**
     * Runs each tick: if either hand holds one of the two ranged items and the inventory holds
     * none of the three ammo items, exactly one of the first ammo item is added, so ammo can never
     * stay at zero while the player holds the weapon.
     */
    private static void handleSkeletonAndRanged(class_3222 player) {
        // Check if holding a bow or crossbow and ensure arrows in inventory
        boolean isHoldingRanged = player.method_6047().method_31574(class_1802.field_8102) || player.method_6047().method_31574(class_1802.field_8399) ||
                                  player.method_6079().method_31574(class_1802.field_8102) || player.method_6079().method_31574(class_1802.field_8399);
        if (isHoldingRanged) {
            // method_7379 is given a fresh single stack, so the check is by item presence, not by
            // a particular count.
            boolean hasAmmo = player.method_31548().method_7379(new class_1799(class_1802.field_8107)) ||
                              player.method_31548().method_7379(new class_1799(class_1802.field_8236)) ||
                              player.method_31548().method_7379(new class_1799(class_1802.field_8087));
            if (!hasAmmo) {
                player.method_31548().method_7398(new class_1799(class_1802.field_8107, 1));
            }
        }
    }

    private static void handleWitherSkeleton(class_3222 player, class_1937 world) {
        player.method_6092(new class_1293(class_1294.field_5918, 45, 0, true, false, false));
        // Strictly greater than 11, so only light levels 12 to 15 at the feet add the extra
        // effect; level 11 and below do not.
        if (world.method_22339(player.method_24515()) > 11) {
            player.method_6092(new class_1293(class_1294.field_5909, 45, 0, true, false, false));
        }
    }

    /**
     * Shared by ENDERMAN and BLAZE; only BLAZE gets the two constant effects, while both take the
     * wet penalty.
     */
    private static void handleWaterSensitive(class_3222 player, class_1937 world, class_3218 serverWorld, MobCurseType curse) {
        if (curse == MobCurseType.BLAZE) {
            player.method_6092(new class_1293(class_1294.field_5918, 45, 0, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5906, 45, 0, true, false, false));
        }

        // 1.5 damage every 15 ticks while wet, about 2 per second. The sound is chosen by curse
        // and the particles are sent on the same tick.
        if (player.method_5721() && player.field_6012 % 15 == 0) {
            player.method_5643(player.method_48923().method_48831(), 1.5F);
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), curse == MobCurseType.BLAZE ? class_3417.field_14842 : class_3417.field_14797, class_3419.field_15248, 0.8F, 1.0F);
            serverWorld.method_14199(class_2398.field_11251, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 6, 0.3, 0.4, 0.3, 0.05);
        }
    }

    private static void handleSpider(class_3222 player, class_3218 serverWorld, MobCurseType curse) {
        // Applied every tick whatever the surroundings; the climbing check below only affects fall
        // distance.
        player.method_6092(new class_1293(class_1294.field_5925, 240, 0, true, false, false));

        // Wall climbing: no fall damage while climbing or pressed against a wall
        if (player.method_6101() || player.field_5976) {
            player.field_6017 = 0.0F; // Immune to fall damage
        }
    }

    private static void handleSlimeAndFrog(class_3222 player, MobCurseType curse) {
        // Jump boost amplifiers: Frog 3, Slime 2
        int amplifier = curse == MobCurseType.FROG ? 3 : 2; 
        player.method_6092(new class_1293(class_1294.field_5913, 45, amplifier, true, false, false));
        
        // Slimes/Frogs take no fall damage
        player.field_6017 = 0.0F;
    }

    private static void handleMagmaAndStrider(class_3222 player, class_1937 world) {
        // Buffs: Fire Resistance
        player.method_6092(new class_1293(class_1294.field_5918, 45, 0, true, false, false));
        
        // Faster in lava, slower when wet
        if (player.method_5771()) {
            player.method_6092(new class_1293(class_1294.field_5904, 45, 1, true, false, false));
        } else if (player.method_5721()) {
            player.method_6092(new class_1293(class_1294.field_5909, 45, 1, true, false, false));
        }
    }

    /**
     * All five curses share the first effect and zero fall distance each tick; the branches add at
     * most one curse-specific extra.
     */
    private static void handleFlyersAndGliders(class_3222 player, MobCurseType curse) {
        player.method_6092(new class_1293(class_1294.field_5906, 45, 0, true, false, false));
        player.field_6017 = 0.0F; // No fall damage
        
        if (curse == MobCurseType.BAT) {
            player.method_6092(new class_1293(class_1294.field_5925, 240, 0, true, false, false));
        } else if (curse == MobCurseType.VEX) {
            player.method_6092(new class_1293(class_1294.field_5904, 45, 1, true, false, false));
        } else if (curse == MobCurseType.ALLAY) {
            player.method_6092(new class_1293(class_1294.field_5924, 45, 0, true, false, false));
        } else if (curse == MobCurseType.CHICKEN) {
            player.method_6092(new class_1293(class_1294.field_5911, 45, 0, true, false, false));
            // 6000 ticks is 5 minutes; since the counter starts at 0, the first item drops when
            // the counter is 0 and then at every further multiple of 6000.
            if (player.field_6012 % 6000 == 0) { // Every 5 minutes
                player.method_5706(class_1802.field_8803);
                // The true flag sends the message to the action bar instead of chat.
                player.method_7353(class_2561.method_43470("§e[Chicken Trait] You just laid an egg!"), true);
            }
        }
    }

    private static void handleWitch(class_3222 player) {
        // Every 600 ticks (30 s) one of three effects is picked uniformly: method_43048(3) returns
        // 0, 1 or 2. These use the short constructor, so they are not hidden like the per-tick
        // ones and last 100 ticks, leaving gaps of 500 ticks with nothing.
        if (player.field_6012 % 600 == 0) { // Every 30s
            int rand = player.method_6051().method_43048(3);
            if (rand == 0) {
                player.method_6092(new class_1293(class_1294.field_5909, 100, 0));
            } else if (rand == 1) {
                player.method_6092(new class_1293(class_1294.field_5911, 100, 0));
            } else {
                player.method_6092(new class_1293(class_1294.field_5916, 100, 0));
            }
        }
    }

    private static void handleGuardians(class_3222 player, class_1937 world, MobCurseType curse) {
        // method_5799 picks between three water effects and two dry-land penalties, refreshed
        // every tick either way.
        if (player.method_5799()) {
            player.method_6092(new class_1293(class_1294.field_5900, 45, 0, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5927, 45, 0, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5923, 45, 0, true, false, false));
        } else {
            // Dry land curse
            player.method_6092(new class_1293(class_1294.field_5909, 45, 1, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5901, 45, 0, true, false, false));
        }

        // Elder Guardian: status effect aura on nearby entities
        if (curse == MobCurseType.ELDER_GUARDIAN && player.field_6012 % 60 == 0) {
            class_238 area = player.method_5829().method_1014(8.0);
            List<class_1309> nearby = world.method_8390(class_1309.class, area, e -> e != player);
            for (class_1309 entity : nearby) {
                entity.method_6092(new class_1293(class_1294.field_5901, 100, 1));
            }
        }
    }

    private static void handleShulker(class_3222 player) {
        // Thicker shell
        player.method_6092(new class_1293(class_1294.field_5907, 45, 2, true, false, false));
        // Called with false on every tick, overriding whatever the flag was set to since the
        // previous tick.
        player.method_5728(false);
    }

    private static void handleWarden(class_3222 player, class_1937 world, class_3218 serverWorld) {
        // 60-tick duration for these two instead of the usual 45, still refreshed each tick.
        player.method_6092(new class_1293(class_1294.field_5919, 60, 0, true, false, false));
        player.method_6092(new class_1293(class_1294.field_38092, 60, 0, true, false, false));
        player.method_6092(new class_1293(class_1294.field_5910, 45, 2, true, false, false));

        // Aura on nearby entities
        if (player.field_6012 % 20 == 0) {
            class_238 area = player.method_5829().method_1014(14.0);
            List<class_1309> nearby = world.method_8390(class_1309.class, area, e -> e != player);
            for (class_1309 entity : nearby) {
                entity.method_6092(new class_1293(class_1294.field_5912, 35, 0, true, false, false));
            }
        }
    }

    private static void handleWither(class_3222 player, class_1937 world, class_3218 serverWorld) {
        player.method_6092(new class_1293(class_1294.field_5918, 45, 0, true, false, false));
        player.method_6092(new class_1293(class_1294.field_5906, 45, 0, true, false, false));

        // Once per second: every living entity within 5 blocks, except the player, gets an
        // 80-tick, amplifier 1 effect that stays visible, so anything lingering for 4 seconds is
        // still covered by the latest hit. One particle burst at waist height marks each pulse.
        if (player.field_6012 % 20 == 0) {
            class_238 area = player.method_5829().method_1014(5.0);
            List<class_1309> targets = world.method_8390(class_1309.class, area, e -> e != player);
            for (class_1309 target : targets) {
                target.method_6092(new class_1293(class_1294.field_5920, 80, 1));
            }
            serverWorld.method_14199(class_2398.field_11251, player.method_23317(), player.method_23318() + 0.5, player.method_23321(), 4, 0.4, 0.4, 0.4, 0.02);
        }
    }

    private static void handleEnderDragon(class_3222 player) {
        player.method_6092(new class_1293(class_1294.field_5906, 45, 0, true, false, false));
        player.method_6092(new class_1293(class_1294.field_5910, 45, 0, true, false, false));
        player.method_6092(new class_1293(class_1294.field_5907, 45, 0, true, false, false));

        // Extra exhaustion every 2 seconds
        if (player.field_6012 % 40 == 0) {
            player.method_7344().method_7583(0.3F);
        }
    }

    private static void handleIronGolem(class_3222 player) {
        player.method_6092(new class_1293(class_1294.field_5909, 45, 0, true, false, false));
        // Sinks in water
        if (player.method_5799()) {
            // Keeps horizontal velocity and forces vertical velocity to -0.3 on every in-water
            // tick, overriding any upward swim input.
            player.method_18800(player.method_18798().field_1352, -0.3, player.method_18798().field_1350);
            // Set together with the velocity change and the false flag below, and only while
            // method_5799 is true.
            player.field_6037 = true;
            player.method_5728(false);
        }
    }

    private static void handleSnowGolem(class_3222 player, class_1937 world, class_3218 serverWorld, class_2338 pos) {
        // Any of three biome tags counts as hot; the biome lookup is repeated per tag against the
        // same position.
        boolean isHot = world.method_23753(pos).method_40220(class_6908.field_36518) || 
                              world.method_23753(pos).method_40220(class_6908.field_37392) ||
                              world.method_23753(pos).method_40220(class_6908.field_36513);

        // 1 damage per second while the biome is hot or method_8419 is true, paired with a
        // particle burst at chest height.
        if (isHot || world.method_8419()) {
            if (player.field_6012 % 20 == 0) {
                player.method_5643(player.method_48923().method_48813(), 1.0F);
                serverWorld.method_14199(class_2398.field_11202,
                        player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                        5, 0.3, 0.3, 0.3, 0.10);
            }
        }

        // Placing snow where they walk
        if (world.method_8320(pos).method_26215() && 
            world.method_8320(pos.method_10074()).method_26212(world, pos.method_10074())) {
            world.method_8501(pos, class_2246.field_10477.method_9564());
        }
    }

    private static void handlePiglins(class_3222 player, class_1937 world) {
        // The whole penalty only applies in dimensions whose dimension type has comp_643 false.
        if (!world.method_8597().comp_643()) {
            boolean hasGoldArmor = false;
            // A single piece whose material is class_1740.field_7895 is enough; the loop stops at
            // the first match.
            for (class_1799 armor : player.method_5661()) {
                if (armor.method_7909() instanceof class_1738 armorItem &&
                    armorItem.method_7686() == class_1740.field_7895) {
                    hasGoldArmor = true;
                    break;
                }
            }
            if (!hasGoldArmor) {
                // 1 damage and an action-bar warning every 40 ticks (2 s) without that armor.
                if (player.field_6012 % 40 == 0) {
                    player.method_5643(player.method_48923().method_48831(), 1.0F); // Zombification proxy
                    player.method_7353(class_2561.method_43470("§6[Piglin Curse] Overworld Zombification sickness without gold armor!"), true);
                }
            }
        }
    }

    /**
     * Same two effects for HORSE, RABBIT and FOX; the curse argument is not used.
     */
    private static void handleFastBeasts(class_3222 player, MobCurseType curse) {
        player.method_6092(new class_1293(class_1294.field_5904, 45, 1, true, false, false));
        player.method_6092(new class_1293(class_1294.field_5913, 45, 1, true, false, false));
    }

    private static void handleWolf(class_3222 player, class_1937 world) {
        player.method_6092(new class_1293(class_1294.field_5910, 45, 0, true, false, false));
        player.method_6092(new class_1293(class_1294.field_5907, 45, 0, true, false, false));
    }

    /**
     * Fall distance is cleared every tick as for the flyers, and the world argument is used only
     * for the once-per-second scan.
     */
    private static void handleCats(class_3222 player, class_1937 world) {
        player.field_6017 = 0.0F;
        if (player.field_6012 % 20 == 0) {
            class_238 area = player.method_5829().method_1014(7.0);
            // Only class_1548 and class_1593 instances within 7 blocks are affected; the player is
            // not of either type, so no self-exclusion is needed.
            List<class_1309> scaredMobs = world.method_8390(class_1309.class, area, entity -> 
                entity instanceof class_1548 || entity instanceof class_1593);
            
            for (class_1309 entity : scaredMobs) {
                // Knock them away from the player
                double dx = entity.method_23317() - player.method_23317();
                double dz = entity.method_23321() - player.method_23321();
                entity.method_6005(1.0, -dx, -dz);
            }
        }
        
        if (player.method_5799()) {
            // Amplifier 2 in water, the strongest slowdown any curse in this class gets from a
            // single effect.
            player.method_6092(new class_1293(class_1294.field_5909, 45, 2, true, false, false));
        }
    }

    private static void handleAquatic(class_3222 player, class_1937 world, MobCurseType curse) {
        if (player.method_5799()) {
            // Swimming
            player.method_6092(new class_1293(class_1294.field_5900, 45, 0, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5923, 45, 0, true, false, false));
            // GLOW_SQUID shares the swimming effects and adds one more; DOLPHIN and SQUID differ
            // in nothing here.
            if (curse == MobCurseType.GLOW_SQUID) {
                player.method_6092(new class_1293(class_1294.field_5912, 45, 0, true, false, false));
            }
        } else {
            // Dry land curse: Damage due to drowning (suffocation)
            if (player.field_6012 % 20 == 0) {
                // Clamped at 0 so the periodic drop never goes negative; for example 20 air
                // becomes 0, not -10.
                player.method_5855(Math.max(0, player.method_5669() - 30)); // Run out of air faster
                // Damage only starts once air has hit 0, then repeats at 1.5 per second for as
                // long as the player stays out of water.
                if (player.method_5669() <= 0) {
                    player.method_5643(player.method_48923().method_48824(), 1.5F);
                    player.method_7353(class_2561.method_43470("§9[Aquatic Curse] Running out of air on dry land!"), true);
                }
            }
            // The player's own tick, which runs after this one, gives back 4 air out of water;
            // taking those 4 here first keeps the loss above at 30 a second.
            player.method_5855(player.method_5669() - 4);
        }
    }

    private static void handleTurtle(class_3222 player) {
        // This effect is kept in and out of water; only the second effect switches with
        // method_5799.
        player.method_6092(new class_1293(class_1294.field_5907, 45, 1, true, false, false));
        
        if (player.method_5799()) {
            player.method_6092(new class_1293(class_1294.field_5923, 45, 0, true, false, false));
        } else {
            player.method_6092(new class_1293(class_1294.field_5909, 45, 1, true, false, false));
        }
    }

    private static void handleAxolotl(class_3222 player) {
        // Exactly one effect either way: amplifier 1 in water, a different effect at amplifier 0
        // on land.
        if (player.method_5799()) {
            player.method_6092(new class_1293(class_1294.field_5924, 45, 1, true, false, false));
        } else {
            player.method_6092(new class_1293(class_1294.field_5909, 45, 0, true, false, false));
        }
    }

    private static void handleCows(class_3222 player, MobCurseType curse) {
        // MOOSHROOM gets everything COW gets plus one extra effect.
        player.method_6092(new class_1293(class_1294.field_5909, 45, 0, true, false, false));
        if (curse == MobCurseType.MOOSHROOM) {
            player.method_6092(new class_1293(class_1294.field_5924, 45, 0, true, false, false));
        }
        
        // Every 200 ticks all effects whose category is class_4081.field_18272 are removed,
        // including the ones other handlers or sources applied.
        if (player.field_6012 % 200 == 0) { // 10 seconds
            // Effects are gathered into a separate list first so that method_6016 is never called
            // while the collection from method_6026 is still being iterated.
            List<class_1291> badEffects = new ArrayList<>();
            for (class_1293 instance : player.method_6026()) {
                if (instance.method_5579().method_18792() == class_4081.field_18272) {
                    badEffects.add(instance.method_5579());
                }
            }
            for (class_1291 bad : badEffects) {
                player.method_6016(bad);
            }
        }
    }

    private static void handleSheep(class_3222 player, class_1937 world, class_2338 pos) {
        // Only the block directly under the feet position is tested, and it must be exactly
        // class_2246.field_10219.
        if (world.method_8320(pos.method_10074()).method_27852(class_2246.field_10219)) {
            // 1 health every 100 ticks (5 s), and only while below maximum, so standing there at
            // full health does nothing.
            if (player.field_6012 % 100 == 0 && player.method_6032() < player.method_6063()) {
                player.method_6025(1.0F);
            }
        }
    }

    private static void handlePolarBear(class_3222 player, class_1937 world, class_2338 pos) {
        // Inverted tag check: any biome outside field_41753 counts as cold, so only that tag's
        // biomes trigger the penalty branch.
        boolean isCold = !world.method_23753(pos).method_40220(class_6908.field_41753);
        if (isCold) {
            player.method_6092(new class_1293(class_1294.field_5910, 45, 1, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5907, 45, 0, true, false, false));
        } else {
            player.method_6092(new class_1293(class_1294.field_5909, 45, 0, true, false, false));
            player.method_6092(new class_1293(class_1294.field_5911, 45, 0, true, false, false));
        }
    }

    private static void handleBee(class_3222 player, class_1937 world, class_3218 serverWorld, class_2338 pos) {
        player.method_6092(new class_1293(class_1294.field_5906, 45, 0, true, false, false));
        
        // Doesn't like water: Take 1 damage per second while wet
        if (player.method_5721() && player.field_6012 % 20 == 0) {
            player.method_5643(player.method_48923().method_48831(), 1.0F);
        }

        // Farmer Bee: accelerate crops blocks every 40 ticks (2s)
        if (player.field_6012 % 40 == 0) {
            // Scans a 5 by 5 square (25 positions, offsets -2 to 2) at the feet's own height only;
            // crops one block lower or higher are not reached.
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    class_2338 targetPos = pos.method_10069(dx, 0, dz);
                    class_2680 state = world.method_8320(targetPos);
                    if (state.method_26204() instanceof class_2302 crop) {
                        // Mature crops per method_9825 are skipped, so each 2-second pulse
                        // advances only crops still growing and only those get particles.
                        if (!crop.method_9825(state)) {
                            crop.method_9826(world, targetPos, state);
                            // Particles are centred on the block by adding 0.5 to each integer
                            // coordinate.
                            serverWorld.method_14199(class_2398.field_11211, 
                                    targetPos.method_10263() + 0.5, targetPos.method_10264() + 0.5, targetPos.method_10260() + 0.5, 
                                    3, 0.2, 0.2, 0.2, 0.05);
                        }
                    }
                }
            }
        }
    }

    private static void handleHoglin(class_3222 player, class_1937 world) {
        player.method_6092(new class_1293(class_1294.field_5904, 45, 0, true, false, false));
        
        class_2338 feet = player.method_24515();
        // Two different blocks: field_22114 is tested at the feet position and field_22113 one
        // block below; either triggers the effect.
        if (world.method_8320(feet).method_27852(class_2246.field_22114) || world.method_8320(feet.method_10074()).method_27852(class_2246.field_22113)) {
            player.method_6092(new class_1293(class_1294.field_5911, 45, 1, true, false, false));
        }
    }
}
