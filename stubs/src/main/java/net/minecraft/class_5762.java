// Stand-in for Minecraft's AxolotlEntity (class_5762).
package net.minecraft;

public class class_5762 extends class_1309 {
    public class_5762(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
