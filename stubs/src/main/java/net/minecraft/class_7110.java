// Stand-in for Minecraft's TadpoleEntity (class_7110).
package net.minecraft;

public class class_7110 extends class_1309 {
    public class_7110(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
