// Stand-in for Minecraft's WitchEntity (class_1640).
package net.minecraft;

public class class_1640 extends class_1309 {
    public class_1640(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
