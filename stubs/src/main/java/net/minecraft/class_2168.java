// Stand-in for Minecraft's ServerCommandSource (class_2168): who runs a command, its permission level, and where its answers go.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.MinecraftServer;
import standin.Game;

public class class_2168 {
    private final MinecraftServer server;
    public final class_3222 player;

    public class_2168(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.player = player;
    }

    public void method_45068(class_2561 message) {
        if (player != null) {
            player.method_7353(message, false);
        } else {
            Game.out("[server] " + message);
        }
    }

    public void method_9213(class_2561 message) {
        method_45068(class_2561.method_43470("§c" + message));
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public boolean method_9259(int level) {
        // The level is worked out here rather than stored as in Minecraft: 4 with no player or for
        // an operator's name, otherwise 0.
        return (player == null || server.method_3760().operators.contains(player.name) ? 4 : 0) >= level;
    }

    public MinecraftServer method_9211() {
        return server;
    }
}
