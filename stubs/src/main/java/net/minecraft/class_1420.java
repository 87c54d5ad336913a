// Stand-in for Minecraft's BatEntity (class_1420).
package net.minecraft;

public class class_1420 extends class_1309 {
    public class_1420(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
