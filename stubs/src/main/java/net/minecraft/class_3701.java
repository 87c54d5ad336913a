// Stand-in for Minecraft's OcelotEntity (class_3701).
package net.minecraft;

public class class_3701 extends class_1309 {
    public class_3701(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
