// Stand-in for Minecraft's FoxEntity (class_4019).
package net.minecraft;

public class class_4019 extends class_1309 {
    public class_4019(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
