// Stand-in for Minecraft's ServerBossBar (class_3213): a boss bar shown to the players it holds while visible.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_3213 extends class_1259 {
    public static final List<class_3213> ALL = new ArrayList<>();
    private final Set<class_3222> players = new LinkedHashSet<>();
    public boolean visible = true;

    public class_3213(class_2561 name, class_1260 color, class_1261 style) {
        super(name, color, style);
        ALL.add(this);
    }

    /**
     * Adding, removing and hiding only change fields here, whereas Minecraft's ServerBossBar also
     * sends boss bar packets to the players affected.
     */
    public void method_14088(class_3222 player) {
        players.add(player);
    }

    public void method_14089(class_3222 player) {
        players.remove(player);
    }

    public void method_14091(boolean visible) {
        this.visible = visible;
    }

    public Collection<class_3222> method_14092() {
        return List.copyOf(players);
    }

    public void method_14094() {
        players.clear();
    }

    public String describe() {
        String colour = color == class_1260.field_5785 ? "green" : color == class_1260.field_5782 ? "yellow" : "red";
        return name + " (" + colour + ", " + Math.round(percent * 100) + "%)";
    }
}
