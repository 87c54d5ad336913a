// Stand-in for Minecraft's ServerWorld (class_3218): the server's world, which also sends particles.
package net.minecraft;

import standin.Game;

public class class_3218 extends class_1937 {
    public int method_14199(class_2400 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        Game.out(String.format("[particles] %d %s at %.1f %.1f %.1f", count, particle.id(), x, y, z));
        return count;
    }
}
