// Stand-in for Minecraft's GoatEntity (class_6053).
package net.minecraft;

public class class_6053 extends class_1309 {
    public class_6053(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
