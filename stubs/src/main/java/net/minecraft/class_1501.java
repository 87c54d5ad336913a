// Stand-in for Minecraft's LlamaEntity (class_1501).
package net.minecraft;

public class class_1501 extends class_1496 {
    public class_1501(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
