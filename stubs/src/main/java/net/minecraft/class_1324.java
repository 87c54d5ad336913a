// Stand-in for Minecraft's EntityAttributeInstance (class_1324): a base value plus its modifiers.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
    public double base;
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(double base) {
        this.base = base;
    }

    public class_1322 method_6199(UUID id) {
        return modifiers.get(id);
    }

    public void method_6200(UUID id) {
        modifiers.remove(id);
    }

    public void method_26837(class_1322 modifier) {
        if (modifiers.containsKey(modifier.id())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(modifier.id(), modifier);
    }

    // The saved form of the modifiers, as Minecraft's toNbt / readNbt keep them: "id name value" each, split by ';'.
    public String save() {
        return String.join(";", modifiers.values().stream().map(m -> m.id() + " " + m.name() + " " + m.value()).toList());
    }

    public void load(String saved) {
        modifiers.clear();
        for (String m : saved.split(";")) {
            String[] p = m.split(" ");
            if (p.length == 3) method_26837(new class_1322(UUID.fromString(p[0]), p[1], Double.parseDouble(p[2]), class_1322.class_1323.field_6328));
        }
    }

    public double getValue() {
        return base + modifiers.values().stream().mapToDouble(class_1322::value).sum();
    }
}
