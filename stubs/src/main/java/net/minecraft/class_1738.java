// Stand-in for Minecraft's ArmorItem (class_1738): armour for one slot, of one material.
package net.minecraft;

public class class_1738 extends class_1792 {
    public final class_1304 slot;
    private final class_1740 material;

    public class_1738(String id, class_1304 slot, class_1740 material) {
        super(id, 0);
        this.slot = slot;
        this.material = material;
    }

    public class_1740 method_7686() {
        return material;
    }
}
