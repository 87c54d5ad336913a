// Stand-in for Minecraft's SquidEntity (class_1477).
package net.minecraft;

public class class_1477 extends class_1309 {
    public class_1477(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
