// Stand-in for Minecraft's WitherSkullEntity (class_1687).
package net.minecraft;

public class class_1687 extends class_1676 {
    public class_1687(class_1937 world, class_1309 owner, double vx, double vy, double vz) {
        super(class_1299.WITHER_SKULL, world, owner, vx, vy, vz);
    }

    public boolean charged;

    public void method_7502(boolean charged) {
        this.charged = charged;
    }
}
