// Stand-in for Minecraft's EvokerFangsEntity (class_1669): fangs that bite after a warm-up.
package net.minecraft;

public class class_1669 extends class_1297 {
    public final int warmup;
    public final class_1309 owner;

    public class_1669(class_1937 world, double x, double y, double z, float yaw, int warmup, class_1309 owner) {
        super(class_1299.EVOKER_FANGS, world);
        method_5814(x, y, z);
        this.yaw = yaw;
        this.warmup = warmup;
        this.owner = owner;
    }
}
