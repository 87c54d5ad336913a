// Stand-in for Minecraft's CropBlock (class_2302): a crop that grows from age 0 to 7.
package net.minecraft;

import java.util.Random;

public class class_2302 extends class_2248 {
    private static final Random RANDOM = new Random();

    public class_2302(String id) {
        super(id, false);
    }

    public boolean method_9825(class_2680 state) {
        return state.age >= 7;
    }

    public void method_9826(class_1937 world, class_2338 pos, class_2680 state) {
        world.method_8501(pos, new class_2680(this, Math.min(7, state.age + 2 + RANDOM.nextInt(4))));
    }
}
