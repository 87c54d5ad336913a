// Stand-in for Minecraft's ZoglinEntity (class_5136).
package net.minecraft;

public class class_5136 extends class_1309 {
    public class_5136(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
