// Stand-in for Minecraft's BeeEntity (class_4466).
package net.minecraft;

public class class_4466 extends class_1309 {
    public class_4466(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
