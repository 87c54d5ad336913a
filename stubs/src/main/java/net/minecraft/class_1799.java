// Stand-in for Minecraft's ItemStack (class_1799): an item and a count (and a potion, for potions).
package net.minecraft;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_1802.AIR, 0);
    private final class_1792 item;
    public int count;
    public class_1842 potion;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.AIR : item;
    }

    public boolean method_7960() {
        return item == class_1802.AIR || count <= 0;
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    public boolean method_19267() {
        return !method_7960() && item.food > 0;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_2561 method_7964() {
        // Literal title-cased id; Minecraft gives a translatable or custom name.
        return class_2561.method_43470(method_7909().getName());
    }

    /**
     * Minecraft returns EMPTY for an empty stack; this makes a new one.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.potion = potion;
        return copy;
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : count + " " + item.id + (potion != null ? " (" + potion.id() + ")" : "");
    }
}
