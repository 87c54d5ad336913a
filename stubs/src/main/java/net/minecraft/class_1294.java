// Stand-in for Minecraft's StatusEffects (class_1294): the effects the mod uses.
package net.minecraft;

/**
 * Holds only the effects listed, as plain objects, while Minecraft's StatusEffects registers every
 * vanilla effect in the status effect registry.
 */
public class class_1294 {
    public static final class_1291 field_5899 = new class_1291("poison", class_4081.field_18272);
    public static final class_1291 field_5900 = new class_1291("dolphins_grace", class_4081.BENEFICIAL);
    public static final class_1291 field_5901 = new class_1291("mining_fatigue", class_4081.field_18272);
    public static final class_1291 field_5904 = new class_1291("speed", class_4081.BENEFICIAL);
    public static final class_1291 field_5905 = new class_1291("invisibility", class_4081.BENEFICIAL);
    public static final class_1291 field_5906 = new class_1291("slow_falling", class_4081.BENEFICIAL);
    public static final class_1291 field_5907 = new class_1291("resistance", class_4081.BENEFICIAL);
    public static final class_1291 field_5909 = new class_1291("slowness", class_4081.field_18272);
    public static final class_1291 field_5910 = new class_1291("strength", class_4081.BENEFICIAL);
    public static final class_1291 field_5911 = new class_1291("weakness", class_4081.field_18272);
    public static final class_1291 field_5912 = new class_1291("glowing", class_4081.NEUTRAL);
    public static final class_1291 field_5913 = new class_1291("jump_boost", class_4081.BENEFICIAL);
    public static final class_1291 field_5916 = new class_1291("nausea", class_4081.field_18272);
    public static final class_1291 field_5918 = new class_1291("fire_resistance", class_4081.BENEFICIAL);
    public static final class_1291 field_5919 = new class_1291("blindness", class_4081.field_18272);
    public static final class_1291 field_5920 = new class_1291("wither", class_4081.field_18272);
    public static final class_1291 field_5923 = new class_1291("water_breathing", class_4081.BENEFICIAL);
    public static final class_1291 field_5924 = new class_1291("regeneration", class_4081.BENEFICIAL);
    public static final class_1291 field_5925 = new class_1291("night_vision", class_4081.BENEFICIAL);
    public static final class_1291 field_5926 = new class_1291("luck", class_4081.BENEFICIAL);
    public static final class_1291 field_5927 = new class_1291("conduit_power", class_4081.BENEFICIAL);
    public static final class_1291 field_18980 = new class_1291("hero_of_the_village", class_4081.BENEFICIAL);
    public static final class_1291 field_38092 = new class_1291("darkness", class_4081.field_18272);
}
