// Stand-in for Minecraft's DamageSource (class_1282): a damage type, the direct source and the attacker.
package net.minecraft;

public class class_1282 {
    private final class_5321<Object> type;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(class_5321<Object> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public boolean method_49708(class_5321<?> key) {
        return type.equals(key);
    }

    public boolean method_48789(class_6862<?> tag) {
        return tag.members().contains(type.id());
    }

    public class_1297 method_5526() {
        return source;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    /**
     * Gives the damage type's id, where Minecraft gives its message id, which may differ.
     */
    public String getName() {
        return type.id();
    }
}
