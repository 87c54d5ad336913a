// Stand-in for Minecraft's ParticleTypes (class_2398): the particles the mod spawns.
package net.minecraft;

public class class_2398 {
    /**
     * Particles here are bare id records that are never registered, whereas Minecraft's
     * ParticleTypes registers each one in the particle type registry.
     */
    public static final class_2400 field_11202 = new class_2400("splash");
    public static final class_2400 field_11203 = new class_2400("poof");
    public static final class_2400 field_11204 = new class_2400("cloud");
    public static final class_2400 field_11205 = new class_2400("crit");
    public static final class_2400 field_11211 = new class_2400("happy_villager");
    public static final class_2400 field_11214 = new class_2400("portal");
    public static final class_2400 field_11215 = new class_2400("enchant");
    public static final class_2400 field_11216 = new class_2400("dragon_breath");
    public static final class_2400 field_11220 = new class_2400("totem_of_undying");
    public static final class_2400 field_11236 = new class_2400("explosion");
    public static final class_2400 field_11240 = new class_2400("flame");
    public static final class_2400 field_11248 = new class_2400("firework");
    public static final class_2400 field_11251 = new class_2400("smoke");
    public static final class_2400 field_38908 = new class_2400("sonic_boom");
}
