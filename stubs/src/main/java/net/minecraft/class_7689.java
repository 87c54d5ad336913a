// Stand-in for Minecraft's CamelEntity (class_7689).
package net.minecraft;

public class class_7689 extends class_1496 {
    public class_7689(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
