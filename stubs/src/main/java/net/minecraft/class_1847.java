// Stand-in for Minecraft's Potions (class_1847).
package net.minecraft;

public class class_1847 {
    public static final class_1842 field_8980 = new class_1842("strong_healing");
}
