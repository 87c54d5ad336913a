// Stand-in for Minecraft's PotionEntity (class_1686).
package net.minecraft;

public class class_1686 extends class_1676 {
    public class_1686(class_1937 world, class_1309 owner) {
        super(class_1299.POTION, world, owner);
    }

    /**
     * Empty until set here, where Minecraft falls back to a splash potion.
     */
    public class_1799 item = class_1799.EMPTY;

    public void method_16940(class_1799 item) {
        this.item = item;
    }

    @Override
    public String getName() {
        return "potion of " + item;
    }
}
