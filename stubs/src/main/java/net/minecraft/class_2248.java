// Stand-in for Minecraft's Block (class_2248): a block type by id, solid or not.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2248 {
    public static final Map<String, class_2248> BY_ID = new HashMap<>();
    public final String id;
    public final boolean solid;
    private final class_2680 defaultState;

    public class_2248(String id, boolean solid) {
        this.id = id;
        this.solid = solid;
        this.defaultState = new class_2680(this, 0);
        BY_ID.put(id, this);
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
