// Stand-in for Minecraft's Item (class_1792): an item type by id, with its food value if it is food.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    public static final Map<String, class_1792> BY_ID = new HashMap<>();
    public final String id;
    public final int food;

    public class_1792(String id, int food) {
        this.id = id;
        this.food = food;
        BY_ID.put(id, this);
    }

    public String getName() {
        StringBuilder name = new StringBuilder();
        for (String word : id.split("_")) {
            name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }
}
