// Stand-in for Minecraft's FrogEntity (class_7102).
package net.minecraft;

public class class_7102 extends class_1309 {
    public class_7102(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
