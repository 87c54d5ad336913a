// Stand-in for Minecraft's SnowGolemEntity (class_1473).
package net.minecraft;

public class class_1473 extends class_1309 {
    public class_1473(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
