// Stand-in for Minecraft's WolfEntity (class_1493).
package net.minecraft;

public class class_1493 extends class_1309 {
    public class_1493(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
