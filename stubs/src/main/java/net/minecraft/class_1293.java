// Stand-in for Minecraft's StatusEffectInstance (class_1293): an effect with a duration in ticks and an amplifier.
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    public int duration;
    public final int amplifier;

    public class_1293(class_1291 type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
        this(type, duration, amplifier);
    }

    public class_1291 method_5579() {
        return type;
    }

    @Override
    public String toString() {
        return type.id + " " + (amplifier + 1) + " (" + duration + ")";
    }
}
