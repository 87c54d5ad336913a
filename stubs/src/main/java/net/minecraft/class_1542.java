// Stand-in for Minecraft's ItemEntity (class_1542): an item stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
    public final class_1799 stack;

    public class_1542(class_1937 world, class_1799 stack) {
        super(class_1299.ITEM, world);
        this.stack = stack;
    }

    @Override
    public String getName() {
        return "item " + stack;
    }
}
