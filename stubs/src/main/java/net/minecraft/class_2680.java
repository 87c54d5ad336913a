// Stand-in for Minecraft's BlockState (class_2680): a block and, for crops, its age.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;
    public final int age;

    public class_2680(class_2248 block, int age) {
        this.block = block;
        this.age = age;
    }

    public class_2248 method_26204() {
        return block;
    }

    /**
     * Both arguments are ignored, whereas Minecraft checks the state's shape at that position.
     */
    public boolean method_26212(class_1937 world, class_2338 pos) {
        return block.solid;
    }

    public boolean method_26215() {
        return block == class_2246.AIR;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    @Override
    public String toString() {
        return block instanceof class_2302 ? block.id + " (age " + age + ")" : block.id;
    }
}
