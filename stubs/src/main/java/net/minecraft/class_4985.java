// Stand-in for Minecraft's StriderEntity (class_4985).
package net.minecraft;

public class class_4985 extends class_1309 {
    public class_4985(class_1299<?> type, class_1937 world) {
        super(type, world, 20.0);
    }
}
