// Stand-in for Minecraft's Entity (class_1297): position, look, velocity, fall distance, age, water, lava, fire, air and sneaking.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public int field_6012;
    public float field_6017;
    public boolean field_5976;
    public boolean field_6037;
    public final class_1299<?> type;
    protected class_1937 world;
    protected UUID uuid = UUID.randomUUID();
    protected double x, y, z;
    protected float yaw, pitch;
    protected class_243 velocity = new class_243(0, 0, 0);
    public boolean touchingWater, inLava, sneaking, sprinting, removed;
    public int fireTicks;
    protected int air = 300;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public String getName() {
        return type.id;
    }

    public void tick() {
        field_6012++;
        if (touchingWater || method_5721()) {
            fireTicks = 0;
        }
        if (fireTicks > 0) {
            if (fireTicks % 20 == 0) {
                method_5643(method_48923().method_48813(), 1.0F);
            }
            fireTicks--;
        }
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23320() {
        // Eye height is 0.9 of the type's height here; Minecraft's default is 0.85, and many
        // entities override it.
        return y + type.height * 0.9;
    }

    public class_243 method_33571() {
        return new class_243(x, method_23320(), z);
    }

    public class_243 getPos() {
        return new class_243(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void setLook(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_243 method_5720() {
        double p = Math.toRadians(pitch);
        double w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public class_238 method_5829() {
        double half = type.width / 2;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5859(double x, double y, double z) {
        method_5814(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double vx, double vy, double vz) {
        velocity = new class_243(vx, vy, vz);
    }

    public void method_5762(double dx, double dy, double dz) {
        velocity = velocity.method_1019(new class_243(dx, dy, dz));
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_7325() {
        return false;
    }

    /**
     * Always false here, while Minecraft takes fire immunity from the entity type.
     */
    public boolean method_5753() {
        return false;
    }

    public void method_5639(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public boolean method_5771() {
        return inLava;
    }

    public boolean method_5721() {
        return touchingWater || (world.method_8419() && world.method_8311(class_2338.method_49637(x, method_23320(), z)));
    }

    public int method_5669() {
        return air;
    }

    public void method_5855(int air) {
        this.air = air;
    }

    public class_8109 method_48923() {
        return world.damageSources;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public Iterable<class_1799> method_5661() {
        return java.util.List.of();
    }

    public class_1542 method_5706(class_1792 item) {
        return dropStack(new class_1799(item));
    }

    public class_1542 dropStack(class_1799 stack) {
        // Unlike Minecraft, an empty stack still spawns an entity, with no pickup delay set.
        class_1542 entity = new class_1542(world, stack);
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    // Entity.writeNbt's own part: the data every entity saves, as writeCustomDataToNbt's caller would give it.
    public void method_5652(class_2487 nbt) {
        // Writes only the position, as one space-separated string, where Minecraft saves a list of
        // three doubles plus motion, rotation, UUID and more.
        nbt.method_10582("Pos", x + " " + y + " " + z);
    }

    public void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Pos")) {
            String[] pos = nbt.method_10558("Pos").split(" ");
            method_5814(Double.parseDouble(pos[0]), Double.parseDouble(pos[1]), Double.parseDouble(pos[2]));
        }
    }
}
