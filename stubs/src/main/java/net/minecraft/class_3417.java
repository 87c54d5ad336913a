// Stand-in for Minecraft's SoundEvents (class_3417): the sounds the mod plays.
package net.minecraft;

import java.util.Set;

public class class_3417 {
    /**
     * Sounds here are bare id records that are never registered, whereas Minecraft's SoundEvents
     * registers each one in the sound event registry.
     */
    public static final class_3414 field_14588 = new class_3414("entity.wither.shoot");
    public static final class_3414 field_14649 = new class_3414("entity.iron_golem.attack");
    public static final class_3414 field_14663 = new class_3414("enchant.thorns.hit");
    public static final class_3414 field_14671 = new class_3414("entity.ender_dragon.growl");
    public static final class_3414 field_14709 = new class_3414("entity.player.levelup");
    public static final class_3414 field_14745 = new class_3414("entity.snow_golem.shoot");
    public static final class_3414 field_14788 = new class_3414("block.slime_block.place");
    public static final class_3414 field_14789 = new class_3414("entity.llama.spit");
    public static final class_3414 field_14792 = new class_3414("entity.wither.spawn");
    public static final class_3414 field_14797 = new class_3414("entity.enderman.hurt");
    public static final class_3414 field_14842 = new class_3414("entity.blaze.hurt");
    public static final class_3414 field_14879 = new class_3414("entity.enderman.teleport");
    public static final class_3414 field_14908 = new class_3414("entity.evoker.prepare_attack");
    public static final class_3414 field_14910 = new class_3414("entity.splash_potion.throw");
    public static final class_3414 field_14934 = new class_3414("entity.ender_dragon.shoot");
    public static final class_3414 field_14970 = new class_3414("entity.blaze.shoot");
    public static final class_3414 field_15008 = new class_3414("entity.villager.no");
    public static final class_3414 field_15076 = new class_3414("entity.panda.sneeze");
    public static final class_3414 field_15150 = new class_3414("item.shield.block");
    public static final class_3414 field_15152 = new class_3414("entity.generic.explode");
    public static final class_3414 field_15170 = new class_3414("entity.spider.ambient");
    public static final class_3414 field_15195 = new class_3414("ui.toast.challenge_complete");
    public static final class_3414 field_15203 = new class_3414("entity.elder_guardian.curse");
    public static final class_3414 field_15231 = new class_3414("entity.ghast.shoot");
    public static final class_3414 field_18058 = new class_3414("entity.fox.bite");
    public static final class_3414 field_18315 = new class_3414("entity.wandering_trader.disappeared");
    public static final class_3414 field_33439 = new class_3414("entity.goat.ram_impact");
    public static final class_3414 field_37315 = new class_3414("entity.frog.eat");
    public static final class_3414 field_38830 = new class_3414("entity.warden.sonic_boom");
    public static final class_3414 field_42604 = new class_3414("entity.sniffer.digging");
    public static final class_6880<class_3414> field_14622 = new class_6880<>(new class_3414("block.note_block.pling"), Set.of());
    public static final class_6880<class_3414> field_15204 = new class_6880<>(new class_3414("block.note_block.hat"), Set.of());
}
