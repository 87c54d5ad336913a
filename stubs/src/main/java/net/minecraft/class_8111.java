// Stand-in for Minecraft's DamageTypes (class_8111): keys of the damage types the mod tests.
package net.minecraft;

public interface class_8111 {
    class_5321<Object> field_42321 = new class_5321<>("arrow");
    class_5321<Object> field_42331 = new class_5321<>("explosion");
    class_5321<Object> field_42332 = new class_5321<>("player_explosion");
    class_5321<Object> field_42345 = new class_5321<>("fall");
}
