// Stand-in for Minecraft's FireballEntity (class_1674).
package net.minecraft;

public class class_1674 extends class_1676 {
    public class_1674(class_1937 world, class_1309 owner, double vx, double vy, double vz, int power) {
        // Power is dropped here; Minecraft keeps it as the impact explosion's strength.
        super(class_1299.FIREBALL, world, owner, vx, vy, vz);
    }
}
