// Stand-in for Minecraft's DragonFireballEntity (class_1670).
package net.minecraft;

public class class_1670 extends class_1676 {
    public class_1670(class_1937 world, class_1309 owner, double vx, double vy, double vz) {
        // Starts below the owner's eyes here; Minecraft starts fireballs at the owner's feet.
        super(class_1299.DRAGON_FIREBALL, world, owner, vx, vy, vz);
    }
}
