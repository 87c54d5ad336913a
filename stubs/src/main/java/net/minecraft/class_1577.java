// Stand-in for Minecraft's GuardianEntity (class_1577).
package net.minecraft;

public class class_1577 extends class_1309 {
    public class_1577(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
