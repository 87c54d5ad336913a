// Stand-in for Minecraft's EntityAttributeModifier (class_1322): an amount added to an attribute, under a UUID.
package net.minecraft;

import java.util.UUID;

public record class_1322(UUID id, String name, double value, class_1323 operation) {
    public enum class_1323 {
        field_6328
    }
}
