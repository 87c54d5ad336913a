// Stand-in for Minecraft's StatusEffect (class_1291): an effect kind by id and its category.
package net.minecraft;

public class class_1291 {
    public final String id;
    private final class_4081 category;

    public class_1291(String id, class_4081 category) {
        this.id = id;
        this.category = category;
    }

    public class_4081 method_18792() {
        return category;
    }
}
