// Stand-in for Minecraft's DamageSources (class_8109): makes damage sources of the types the mod uses.
package net.minecraft;

public class class_8109 {
    public class_1282 create(String type, class_1297 source, class_1297 attacker) {
        return new class_1282(new class_5321<>(type), source, attacker);
    }

    public class_1282 method_48802(class_1657 player) {
        return create("player_attack", player, player);
    }

    public class_1282 method_48813() {
        return create("on_fire", null, null);
    }

    public class_1282 method_48818(class_1297 attacker) {
        return create("thorns", attacker, attacker);
    }

    public class_1282 method_48819(class_1297 source, class_1297 attacker) {
        // Only a player attacker gives player_explosion here; Minecraft uses it for any non-null
        // attacker.
        return create(attacker instanceof class_1657 ? "player_explosion" : "explosion", source, attacker);
    }

    public class_1282 method_48821(class_1297 attacker) {
        return create("sonic_boom", attacker, attacker);
    }

    public class_1282 method_48824() {
        return create("drown", null, null);
    }

    public class_1282 method_48831() {
        return create("magic", null, null);
    }
}
