// Stand-in for Minecraft's TurtleEntity (class_1481).
package net.minecraft;

public class class_1481 extends class_1309 {
    public class_1481(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
