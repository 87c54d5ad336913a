// Stand-in for Minecraft's ChickenEntity (class_1428).
package net.minecraft;

public class class_1428 extends class_1309 {
    public class_1428(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
