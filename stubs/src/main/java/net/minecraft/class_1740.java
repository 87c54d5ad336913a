// Stand-in for Minecraft's ArmorMaterials (class_1740).
package net.minecraft;

public enum class_1740 {
    LEATHER, IRON, field_7895, DIAMOND
}
