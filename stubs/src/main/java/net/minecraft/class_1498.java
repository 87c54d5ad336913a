// Stand-in for Minecraft's HorseEntity (class_1498).
package net.minecraft;

public class class_1498 extends class_1496 {
    public class_1498(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
