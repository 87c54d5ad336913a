// Stand-in for Minecraft's SlimeEntity (class_1621).
package net.minecraft;

public class class_1621 extends class_1309 {
    public class_1621(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
