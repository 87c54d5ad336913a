/*
 * Fires a player's curse ability when it is asked for. tryActivateAbility reads the player's curse
 * from CurseManager, stops while that player's cooldown is running, and then calls the one private
 * ability method that matches the curse. Each ability method plays sounds, spawns particles,
 * projectiles, blocks, effects or items, and pushes or hurts nearby living entities. It then
 * starts a new cooldown through CurseManager.setCooldown and, for all but the snow golem, sends an
 * action-bar message. Cooldown state is held in CurseManager and keyed by player.method_5667();
 * this class holds none of its own.
 */
package com.lansaria.curselink.curse.handlers;

import com.lansaria.curselink.curse.CurseManager;
import com.lansaria.curselink.curse.MobCurseType;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1669;
import net.minecraft.class_1670;
import net.minecraft.class_1673;
import net.minecraft.class_1674;
import net.minecraft.class_1677;
import net.minecraft.class_1680;
import net.minecraft.class_1686;
import net.minecraft.class_1687;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

/**
 * Holds no fields and has only static methods, so no instance is ever needed and calls from
 * different players share nothing here.
 */
public class CurseAbilityHandler {
    /**
     * Returns true only when an ability ran. It returns false for NONE, while the cooldown is
     * active, and for any curse the switch below does not list, so the caller can tell whether
     * anything happened.
     */
    public static boolean tryActivateAbility(class_3222 player) {
        MobCurseType curse = CurseManager.getCurse(player);
        // NONE returns before the cooldown check, so a player with no curse never gets the
        // cooldown message.
        if (curse == MobCurseType.NONE) return false;

        // The cooldown is looked up by the same key that each ability later passes to setCooldown,
        // so one shared timer covers every ability of a player.
        if (CurseManager.isOnCooldown(player.method_5667())) {
            int remaining = CurseManager.getRemainingSeconds(player.method_5667());
            // The true second argument is the same one every message in this class passes, so the
            // cooldown notice uses the same channel as the ability messages.
            player.method_7353(class_2561.method_43470("§c[Skill Cooldown: " + remaining + "s]"), true);
            return false;
        }

        class_1937 world = player.method_37908();
        // The same world object is passed on under both types: world for sounds, queries and
        // spawning, serverWorld for the particle calls.
        class_3218 serverWorld = (class_3218) world;
        class_243 lookVec = player.method_5720();
        class_243 eyePos = player.method_33571();

        // Every listed branch returns true. Only the default branch yields false, and it covers
        // enum constants without a handler.
        return switch (curse) {
            case ENDERMAN -> activateEndermanTeleport(player, world, serverWorld, eyePos, lookVec);
            case CREEPER -> activateCreeperMiniBlast(player, world, serverWorld);
            case BLAZE -> activateBlazeFireball(player, world, lookVec);
            case GHAST -> activateGhastFireball(player, world, lookVec);
            case WARDEN -> activateWardenSonicBoom(player, world, serverWorld, eyePos, lookVec);
            case EVOKER -> activateEvokerFangs(player, world, lookVec);
            case SNOW_GOLEM -> activateSnowGolemTurret(player, world);
            case LLAMA -> activateLlamaSpit(player, world, lookVec);
            case WITCH -> activateWitchPotion(player, world);
            case WANDERING_TRADER -> activateTraderInvisibility(player, world, serverWorld);
            case FOX -> activateFoxPounce(player, lookVec);
            case GOAT -> activateGoatRam(player, world, serverWorld, lookVec);
            case PANDA -> activatePandaSneeze(player, world, serverWorld);
            case SNIFFER -> activateSnifferDig(player, world, serverWorld);
            // Both spider curses share one handler, and the curse is passed on so the handler can
            // add the extra effect that only CAVE_SPIDER gets.
            case SPIDER, CAVE_SPIDER -> activateSpiderWeb(player, world, serverWorld, eyePos, lookVec, curse);
            case WITHER -> activateWitherSkullBarrage(player, world, serverWorld, lookVec);
            case ENDER_DRAGON -> activateDragonBreathBurst(player, world, serverWorld, lookVec);
            // A curse that reaches this branch starts no cooldown and sends no message.
            default -> false;
        };
    }

    private static boolean activateEndermanTeleport(class_3222 player, class_1937 world, class_3218 serverWorld, class_243 eyePos, class_243 lookVec) {
        // The ray reaches 28 times lookVec past the eyes. For example, eyes at (0, 65, 0) looking
        // along +X with lookVec (1, 0, 0) give endPos (28, 65, 0).
        class_243 endPos = eyePos.method_1019(lookVec.method_1021(28.0));
        class_3965 hitResult = world.method_17742(new class_3959(eyePos, endPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));

        double targetX;
        double targetY;
        double targetZ;

        // On a block hit the player lands in the block next to the struck face, or one lower
        // under a ceiling so the body fits below it. X and Z are centred by +0.5 and Y is the
        // block's base. With no hit the player goes to endPos exactly, which may be in mid-air.
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            // Continuing the example, a hit on the near face of the block at (10, 65, 0) gives the
            // neighbour (9, 65, 0). The target is then (9.5, 65, 0.5).
            class_2350 side = hitResult.method_17780();
            class_2338 targetBlockPos = hitResult.method_17777().method_10093(side);
            if (side == class_2350.field_11033) targetBlockPos = targetBlockPos.method_10074();
            targetX = targetBlockPos.method_10263() + 0.5;
            targetY = targetBlockPos.method_10264();
            targetZ = targetBlockPos.method_10260() + 0.5;
        } else {
            targetX = endPos.field_1352;
            targetY = endPos.field_1351;
            targetZ = endPos.field_1350;
        }

        // The first sound and burst use the player's position before the move, so they mark the
        // departure point. The second pair, after the move, marks the arrival.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14879, class_3419.field_15248, 1.0F, 1.0F);
        serverWorld.method_14199(class_2398.field_11214, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 30, 0.4, 0.6, 0.4, 0.1);

        player.method_5859(targetX, targetY, targetZ);
        // Resetting this field right after the move keeps any value it held from before the move
        // from carrying over to the landing.
        player.field_6017 = 0;

        world.method_43128(null, targetX, targetY, targetZ, class_3417.field_14879, class_3419.field_15248, 1.0F, 1.0F);
        serverWorld.method_14199(class_2398.field_11214, targetX, targetY + 1.0, targetZ, 30, 0.4, 0.6, 0.4, 0.1);

        // Cooldowns differ by ability: 3500 here, and from 800 for the snow golem up to 20000 for
        // the trader.
        CurseManager.setCooldown(player.method_5667(), 3500);
        player.method_7353(class_2561.method_43470("§d§l[Enderman Trait] Instant Teleportation!"), true);
        return true;
    }

    private static boolean activateCreeperMiniBlast(class_3222 player, class_1937 world, class_3218 serverWorld) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15152, class_3419.field_15248, 1.2F, 1.2F);
        serverWorld.method_14199(class_2398.field_11236, player.method_23317(), player.method_23318() + 0.8, player.method_23321(), 10, 0.4, 0.4, 0.4, 0.1);

        // The player's box grows by 4 on every side, so a target whose box overlaps that area is
        // hit even if its centre lies a little outside it.
        class_238 area = player.method_5829().method_1014(4.0);
        List<class_1309> nearby = world.method_8390(class_1309.class, area, entity -> entity != player && entity.method_5805());
        for (class_1309 target : nearby) {
            // Each living entity other than the player takes 9 damage, with the player given as
            // both arguments of the damage source call.
            target.method_5643(player.method_48923().method_48819(player, player), 9.0F);
            // For example, a target 3 blocks east and level with the player gives dx = 3, dz = 0.
            // The knockback call then gets (1.2, -3, 0).
            double dx = target.method_23317() - player.method_23317();
            double dz = target.method_23321() - player.method_23321();
            // the negated offset pushes the target away from the player
            target.method_6005(1.2, -dx, -dz);
        }

        CurseManager.setCooldown(player.method_5667(), 4000);
        player.method_7353(class_2561.method_43470("§a§l[Creeper Trait] BOOM! Mini Explosion!"), true);
        return true;
    }

    private static boolean activateBlazeFireball(class_3222 player, class_1937 world, class_243 lookVec) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14970, class_3419.field_15248, 1.0F, 1.0F);

        // The three motion arguments are lookVec scaled by 0.1. Looking straight along +Z gives
        // (0, 0, 0.1).
        class_1677 fireball = new class_1677(world, player, lookVec.field_1352 * 0.1, lookVec.field_1351 * 0.1, lookVec.field_1350 * 0.1);
        // The spawn point is 1.2 times lookVec ahead of the player's position, with the height
        // taken from method_23320 rather than method_23318.
        fireball.method_5814(player.method_23317() + lookVec.field_1352 * 1.2, player.method_23320() + lookVec.field_1351 * 1.2, player.method_23321() + lookVec.field_1350 * 1.2);
        world.method_8649(fireball);

        CurseManager.setCooldown(player.method_5667(), 2500);
        player.method_7353(class_2561.method_43470("§6§l[Blaze Trait] Fireball Shot!"), true);
        return true;
    }

    private static boolean activateGhastFireball(class_3222 player, class_1937 world, class_243 lookVec) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15231, class_3419.field_15248, 1.0F, 1.0F);

        // Same pattern as the blaze shot, but with a fourth constructor argument of 1 and a spawn
        // point 1.5 times lookVec ahead.
        class_1674 fireball = new class_1674(world, player, lookVec.field_1352 * 0.1, lookVec.field_1351 * 0.1, lookVec.field_1350 * 0.1, 1);
        fireball.method_5814(player.method_23317() + lookVec.field_1352 * 1.5, player.method_23320() + lookVec.field_1351 * 1.5, player.method_23321() + lookVec.field_1350 * 1.5);
        world.method_8649(fireball);

        // At 5000 this cooldown is twice the blaze fireball's 2500.
        CurseManager.setCooldown(player.method_5667(), 5000);
        player.method_7353(class_2561.method_43470("§f§l[Ghast Trait] Giant Explosive Fireball!"), true);
        return true;
    }

    private static boolean activateWardenSonicBoom(class_3222 player, class_1937 world, class_3218 serverWorld, class_243 eyePos, class_243 lookVec) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_38830, class_3419.field_15248, 2.0F, 1.0F);

        // Twenty sample points lie along the look direction at 1 to 20 times lookVec from the
        // eyes. Each point gets one particle and its own box query.
        for (int i = 1; i <= 20; i++) {
            class_243 point = eyePos.method_1019(lookVec.method_1021(i));
            serverWorld.method_14199(class_2398.field_38908, point.field_1352, point.field_1351, point.field_1350, 1, 0.0, 0.0, 0.0, 0.0);

            // The box reaches 1.2 from the point on each axis, so it is 2.4 wide. Boxes next to
            // each other along the beam overlap whenever lookVec is shorter than 2.4, and an
            // entity found in several boxes is damaged and knocked back once per box.
            class_238 hitBox = new class_238(point.field_1352 - 1.2, point.field_1351 - 1.2, point.field_1350 - 1.2, point.field_1352 + 1.2, point.field_1351 + 1.2, point.field_1350 + 1.2);
            world.method_8390(class_1309.class, hitBox, e -> e != player && e.method_5805()).forEach(target -> {
                target.method_5643(player.method_48923().method_48821(player), 16.0F);
                // This uses the same negated-offset convention as the creeper blast, but with the
                // look direction as the offset. Every target is pushed the same way along the beam
                // whatever side of it the entity stands on.
                target.method_6005(2.0, -lookVec.field_1352, -lookVec.field_1350);
            });
        }

        CurseManager.setCooldown(player.method_5667(), 6000);
        player.method_7353(class_2561.method_43470("§1§l[Warden Trait] SONIC BOOM RELEASED!"), true);
        return true;
    }

    private static boolean activateEvokerFangs(class_3222 player, class_1937 world, class_243 lookVec) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14908, class_3419.field_15248, 1.0F, 1.0F);

        // Eight entities are placed along the horizontal look direction, at 1.5, 3.0, ... 12.0
        // times lookVec from the player, all at the player's foot height method_23318.
        for (int i = 1; i <= 8; i++) {
            double fx = player.method_23317() + lookVec.field_1352 * i * 1.5;
            double fz = player.method_23321() + lookVec.field_1350 * i * 1.5;
            double fy = player.method_23318();

            // The sixth argument grows with distance as 2, 4, ... 16, and the player's
            // method_36454 angle is passed to every one of them.
            class_1669 fangs = new class_1669(world, fx, fy, fz, player.method_36454(), i * 2, player);
            world.method_8649(fangs);
        }

        CurseManager.setCooldown(player.method_5667(), 4000);
        player.method_7353(class_2561.method_43470("§6§l[Evoker Trait] Evoker Fangs Spell!"), true);
        return true;
    }

    private static boolean activateSnowGolemTurret(class_3222 player, class_1937 world) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14745, class_3419.field_15248, 1.0F, 1.2F);
        // This is the only ability that sends no message. With the shortest cooldown, 800, it can
        // be used many times in a row.
        class_1680 snowball = new class_1680(world, player);
        // The player's two rotation angles, an offset of 0, speed 2.0 and spread 1.0 set the
        // launch. The same call with other values launches the llama spit and the witch potion.
        snowball.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 2.0F, 1.0F);
        world.method_8649(snowball);

        CurseManager.setCooldown(player.method_5667(), 800);
        return true;
    }

    private static boolean activateLlamaSpit(class_3222 player, class_1937 world, class_243 lookVec) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14789, class_3419.field_15248, 1.0F, 1.0F);

        // This projectile is built from an entity type and the world, so its owner is set on the
        // next line instead of through the constructor.
        class_1673 spit = new class_1673(class_1299.field_6124, world);
        spit.method_7432(player);
        // It starts 0.8 times lookVec ahead horizontally and 0.1 below method_23320. The angles
        // are then set from the player's rotation by method_24919.
        spit.method_5814(player.method_23317() + lookVec.field_1352 * 0.8, player.method_23320() - 0.1, player.method_23321() + lookVec.field_1350 * 0.8);
        spit.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 1.6F, 1.0F);
        world.method_8649(spit);

        CurseManager.setCooldown(player.method_5667(), 1500);
        player.method_7353(class_2561.method_43470("§6§l[Llama Trait] Spit Attack!"), true);
        return true;
    }

    private static boolean activateWitchPotion(class_3222 player, class_1937 world) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14910, class_3419.field_15248, 1.0F, 1.0F);
        class_1686 potion = new class_1686(world, player);
        // The thrown item is a new stack of class_1802.field_8436 that has class_1847.field_8980
        // applied through class_1844.method_8061.
        potion.method_16940(class_1844.method_8061(new class_1799(class_1802.field_8436), class_1847.field_8980));
        // The third angle argument is -20, and the speed 0.75 is lower than the snow golem's 2.0
        // and the llama's 1.6.
        potion.method_24919(player, player.method_36455(), player.method_36454(), -20.0F, 0.75F, 1.0F);
        world.method_8649(potion);

        CurseManager.setCooldown(player.method_5667(), 6000);
        player.method_7353(class_2561.method_43470("§5§l[Witch Trait] Healing Potion Splash!"), true);
        return true;
    }

    private static boolean activateTraderInvisibility(class_3222 player, class_1937 world, class_3218 serverWorld) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_18315, class_3419.field_15248, 1.0F, 1.0F);
        serverWorld.method_14199(class_2398.field_11251, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 25, 0.5, 0.5, 0.5, 0.05);

        // Duration 200 at level 0. The three flags are passed as false, false, true.
        player.method_6092(new class_1293(class_1294.field_5905, 200, 0, false, false, true));

        // 20000 is the longest cooldown in this class.
        CurseManager.setCooldown(player.method_5667(), 20000);
        player.method_7353(class_2561.method_43470("§9§l[Trader Trait] Vanished into smoke (10 seconds)!"), true);
        return true;
    }

    private static boolean activateFoxPounce(class_3222 player, class_243 lookVec) {
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_18058, class_3419.field_15248, 1.0F, 1.2F);
        // Only the horizontal look components are scaled, by 1.5, and a fixed 0.45 is added
        // upward, so looking down still gives the same upward push.
        player.method_5762(lookVec.field_1352 * 1.5, 0.45, lookVec.field_1350 * 1.5);
        player.field_6037 = true;

        CurseManager.setCooldown(player.method_5667(), 3000);
        player.method_7353(class_2561.method_43470("§6§l[Fox Trait] Pounce Leap!"), true);
        return true;
    }

    private static boolean activateGoatRam(class_3222 player, class_1937 world, class_3218 serverWorld, class_243 lookVec) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_33439, class_3419.field_15248, 1.2F, 1.0F);
        // The player is pushed 2.0 times the horizontal look direction with 0.2 upward. The area
        // check below uses the box from after this call.
        player.method_5762(lookVec.field_1352 * 2.0, 0.2, lookVec.field_1350 * 2.0);
        player.field_6037 = true;

        // Radius 2.5 around the player's box. Every target takes 7 damage and is pushed 1.5 times
        // the horizontal look direction with 0.8 upward, the same way for all targets.
        class_238 area = player.method_5829().method_1014(2.5);
        world.method_8390(class_1309.class, area, e -> e != player && e.method_5805()).forEach(target -> {
            target.method_5643(player.method_48923().method_48802(player), 7.0F);
            target.method_5762(lookVec.field_1352 * 1.5, 0.8, lookVec.field_1350 * 1.5);
            target.field_6037 = true;
        });

        CurseManager.setCooldown(player.method_5667(), 4000);
        player.method_7353(class_2561.method_43470("§f§l[Goat Trait] Ram Charge!"), true);
        return true;
    }

    private static boolean activatePandaSneeze(class_3222 player, class_1937 world, class_3218 serverWorld) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15076, class_3419.field_15248, 1.5F, 1.0F);
        serverWorld.method_14199(class_2398.field_11204, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 15, 0.6, 0.6, 0.6, 0.1);

        // The largest area in this class, 4.5, and it only pushes: no damage is dealt.
        class_238 area = player.method_5829().method_1014(4.5);
        world.method_8390(class_1309.class, area, e -> e != player && e.method_5805()).forEach(target -> {
            double dx = target.method_23317() - player.method_23317();
            double dz = target.method_23321() - player.method_23321();
            // The strength of 2.0 is larger than the creeper blast's 1.2, using the same
            // away-from-player offsets.
            target.method_6005(2.0, -dx, -dz);
        });

        CurseManager.setCooldown(player.method_5667(), 5000);
        player.method_7353(class_2561.method_43470("§f§l[Panda Trait] Shockwave Sneeze!"), true);
        return true;
    }

    private static boolean activateSnifferDig(class_3222 player, class_1937 world, class_3218 serverWorld) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_42604, class_3419.field_15248, 1.0F, 1.0F);
        serverWorld.method_14199(class_2398.field_11211, player.method_23317(), player.method_23318(), player.method_23321(), 20, 0.5, 0.2, 0.5, 0.1);

        // The bound of 4 gives values 0 to 3. Values 0, 1 and 2 have their own cases, and 3 falls
        // to default.
        int rand = player.method_6051().method_43048(4);
        class_1799 reward = switch (rand) {
            case 0 -> new class_1799(class_1802.field_42711, 1);
            case 1 -> new class_1799(class_1802.field_43195, 1);
            // Only this case gives a stack of 2. Every other reward is a single item.
            case 2 -> new class_1799(class_1802.field_8309, 2);
            default -> new class_1799(class_1802.field_8687, 1);
        };

        // A copy is inserted, so reward itself is still as built when its name is read for the
        // message below.
        player.method_31548().method_7398(reward.method_7972());

        CurseManager.setCooldown(player.method_5667(), 15000);
        player.method_7353(class_2561.method_43470("§c§l[Sniffer Trait] Sniffed & dug up " + reward.method_7964().getString() + "!"), true);
        return true;
    }

    private static boolean activateSpiderWeb(class_3222 player, class_1937 world, class_3218 serverWorld, class_243 eyePos, class_243 lookVec, MobCurseType curse) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15170, class_3419.field_15248, 1.2F, 1.0F);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14788, class_3419.field_15248, 1.0F, 0.8F);
        // The player is flung 1.2 times the horizontal look direction plus 0.35 upward before the
        // ray is cast. eyePos and lookVec were captured earlier, so the ray starts from the
        // position before the fling.
        player.method_5762(lookVec.field_1352 * 1.2, 0.35, lookVec.field_1350 * 1.2);
        player.field_6037 = true;

        class_243 targetPos = eyePos.method_1019(lookVec.method_1021(14.0));
        class_3965 hitResult = world.method_17742(new class_3959(eyePos, targetPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));
        // On a block hit the web centre is the exact hit point. Otherwise it is the ray's end, 14
        // times lookVec from the eyes.
        class_243 webCenter = (hitResult.method_17783() == class_239.class_240.field_1332) ? hitResult.method_17784() : targetPos;

        class_2338 centerBlockPos = class_2338.method_49638(webCenter);
        // The loops cover a 3 by 2 by 3 block region, 18 positions in all. The region spans one
        // block on each horizontal side of the centre block, and the centre layer plus the one
        // above it.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = 0; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    class_2338 p = centerBlockPos.method_10069(dx, dy, dz);
                    // Only positions that pass this state check are set to class_2246.field_10343.
                    // Positions that fail keep their block.
                    if (world.method_8320(p).method_26215()) {
                        world.method_8501(p, class_2246.field_10343.method_9564());
                    }
                }
            }
        }

        // The box reaches 3 from webCenter on X and Z and 2 on Y, so it is 6 by 4 by 6. Every
        // living entity inside except the player gets both effects.
        class_238 hitBox = new class_238(webCenter.field_1352 - 3.0, webCenter.field_1351 - 2.0, webCenter.field_1350 - 3.0, webCenter.field_1352 + 3.0, webCenter.field_1351 + 2.0, webCenter.field_1350 + 3.0);
        world.method_8390(class_1309.class, hitBox, e -> e != player && e.method_5805()).forEach(target -> {
            target.method_6092(new class_1293(class_1294.field_5909, 120, 3));
            target.method_6092(new class_1293(class_1294.field_5911, 120, 0));
            // CAVE_SPIDER adds a third effect for 100 at level 1 on top of the two for 120 that
            // both spider curses apply.
            if (curse == MobCurseType.CAVE_SPIDER) {
                target.method_6092(new class_1293(class_1294.field_5899, 100, 1));
            }
        });

        serverWorld.method_14199(class_2398.field_11205, webCenter.field_1352, webCenter.field_1351 + 0.5, webCenter.field_1350, 25, 0.8, 0.8, 0.8, 0.1);
        serverWorld.method_14199(class_2398.field_11203, webCenter.field_1352, webCenter.field_1351 + 0.5, webCenter.field_1350, 15, 0.5, 0.5, 0.5, 0.05);

        CurseManager.setCooldown(player.method_5667(), 4000);
        player.method_7353(class_2561.method_43470("§c§l[Spider Trait] Web Trap & Spider Sling!"), true);
        return true;
    }

    private static boolean activateWitherSkullBarrage(class_3222 player, class_1937 world, class_3218 serverWorld, class_243 lookVec) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14588, class_3419.field_15248, 1.2F, 1.0F);

        // The motion factor is 0.15, higher than the 0.1 used for the blaze and ghast shots. The
        // spawn point is 1.2 times lookVec ahead.
        class_1687 skull = new class_1687(world, player, lookVec.field_1352 * 0.15, lookVec.field_1351 * 0.15, lookVec.field_1350 * 0.15);
        skull.method_5814(player.method_23317() + lookVec.field_1352 * 1.2, player.method_23320() + lookVec.field_1351 * 1.2, player.method_23321() + lookVec.field_1350 * 1.2);
        // A random boolean from the player's random source is passed to method_7502, so the result
        // can differ from one activation to the next.
        skull.method_7502(player.method_6051().method_43056());
        world.method_8649(skull);

        serverWorld.method_14199(class_2398.field_11251, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 20, 0.4, 0.4, 0.4, 0.05);

        CurseManager.setCooldown(player.method_5667(), 4000);
        player.method_7353(class_2561.method_43470("§8§l[Wither Trait] Explosive Wither Skull Shot!"), true);
        return true;
    }

    private static boolean activateDragonBreathBurst(class_3222 player, class_1937 world, class_3218 serverWorld, class_243 lookVec) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14671, class_3419.field_15248, 1.5F, 1.0F);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14934, class_3419.field_15248, 1.2F, 1.0F);

        // The projectile uses factor 0.12 and starts 1.5 times lookVec ahead, like the ghast shot.
        class_1670 fireball = new class_1670(world, player, lookVec.field_1352 * 0.12, lookVec.field_1351 * 0.12, lookVec.field_1350 * 0.12);
        fireball.method_5814(player.method_23317() + lookVec.field_1352 * 1.5, player.method_23320() + lookVec.field_1351 * 1.5, player.method_23321() + lookVec.field_1350 * 1.5);
        world.method_8649(fireball);

        // After launching, everyone within 4 of the player's box is pushed away with strength 1.5,
        // using the creeper's offset convention, and takes no damage.
        class_238 area = player.method_5829().method_1014(4.0);
        world.method_8390(class_1309.class, area, e -> e != player && e.method_5805()).forEach(target -> {
            double dx = target.method_23317() - player.method_23317();
            double dz = target.method_23321() - player.method_23321();
            target.method_6005(1.5, -dx, -dz);
        });

        // The particles are centred 1 above the player's position, as in the teleport and trader
        // bursts.
        serverWorld.method_14199(class_2398.field_11216, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 30, 0.5, 0.5, 0.5, 0.1);

        CurseManager.setCooldown(player.method_5667(), 6000);
        player.method_7353(class_2561.method_43470("§d§l[Ender Dragon Trait] Dragon Breath Burst & Wing Flap!"), true);
        return true;
    }
}
