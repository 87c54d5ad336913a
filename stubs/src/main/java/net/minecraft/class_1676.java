// Stand-in for Minecraft's ProjectileEntity (class_1676): an entity with an owner, launched with a velocity.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    protected class_1297 owner;

    protected class_1676(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    protected class_1676(class_1299<?> type, class_1937 world, class_1309 owner) {
        this(type, world);
        this.owner = owner;
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    protected class_1676(class_1299<?> type, class_1937 world, class_1309 owner, double dx, double dy, double dz) {
        this(type, world, owner);
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Minecraft applies this to fireballs as a per-tick push, not a starting velocity.
        if (length > 0) method_18800(dx / length * 0.1, dy / length * 0.1, dz / length * 0.1);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        class_243 dir = new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(Math.toRadians(pitch + roll)), Math.cos(w) * Math.cos(p));
        double length = dir.distanceTo(new class_243(0, 0, 0));
        // Divergence is ignored, so unlike Minecraft there is no random spread.
        velocity = dir.method_1021(speed / length).method_1019(shooter.method_18798());
    }
}
