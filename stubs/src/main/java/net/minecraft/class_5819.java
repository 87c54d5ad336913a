// Stand-in for Minecraft's Random (class_5819).
package net.minecraft;

import java.util.Random;

/**
 * A class here; Minecraft's Random is an interface.
 */
public class class_5819 {
    private final Random random = new Random();

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public boolean method_43056() {
        return random.nextBoolean();
    }
}
