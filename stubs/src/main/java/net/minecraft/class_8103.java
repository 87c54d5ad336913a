// Stand-in for Minecraft's DamageTypeTags (class_8103): the damage types each tag holds.
package net.minecraft;

import java.util.Set;

public interface class_8103 {
    class_6862<Object> field_42247 = new class_6862<>("is_projectile",
            Set.of("arrow", "trident", "mob_projectile", "fireball", "unattributed_fireball", "wither_skull", "thrown"));
    class_6862<Object> field_42249 = new class_6862<>("is_explosion",
            Set.of("explosion", "player_explosion", "fireworks", "bad_respawn_point"));
}
