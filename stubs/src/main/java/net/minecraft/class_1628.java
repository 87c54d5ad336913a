// Stand-in for Minecraft's SpiderEntity (class_1628).
package net.minecraft;

public class class_1628 extends class_1309 {
    public class_1628(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
