// Stand-in for Minecraft's BossBar (class_1259): a name, a fill, a colour and a style.
package net.minecraft;

public abstract class class_1259 {
    public class_2561 name;
    public float percent = 1.0F;
    public class_1260 color;
    public final class_1261 style;

    protected class_1259(class_2561 name, class_1260 color, class_1261 style) {
        this.name = name;
        this.color = color;
        this.style = style;
    }

    public void method_5408(float percent) {
        this.percent = percent;
    }

    public void method_5413(class_2561 name) {
        this.name = name;
    }

    public void method_5416(class_1260 color) {
        this.color = color;
    }

    /**
     * Minecraft's BossBar.Color has seven values; this stub keeps three.
     */
    public enum class_1260 {
        field_5784, field_5785, field_5782
    }

    public enum class_1261 {
        field_5795
    }
}
