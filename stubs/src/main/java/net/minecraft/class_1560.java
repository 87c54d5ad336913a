// Stand-in for Minecraft's EndermanEntity (class_1560).
package net.minecraft;

public class class_1560 extends class_1309 {
    public class_1560(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
