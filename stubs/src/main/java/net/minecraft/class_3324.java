// Stand-in for Minecraft's PlayerManager (class_3324): the players online, the operators, their joining, leaving and respawning, and their saved data.
package net.minecraft;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final Path saveDir;
    private final List<class_3222> players = new ArrayList<>();
    /**
     * Operators are bare names with no level, whereas Minecraft keeps game profiles, each with its
     * own permission level.
     */
    public final Set<String> operators = new HashSet<>();

    public class_3324(MinecraftServer server, Path saveDir) {
        this.server = server;
        this.saveDir = saveDir;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public class_3222 method_14602(UUID uuid) {
        return players.stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public class_3222 join(String name) throws IOException {
        class_3222 player = new class_3222(server, server.world, name);
        Path file = file(player);
        if (Files.exists(file)) {
            class_2487 nbt = new class_2487();
            try (Reader reader = Files.newBufferedReader(file)) {
                nbt.values.load(reader);
            }
            player.method_5749(nbt);
        }
        players.add(player);
        server.world.entities.add(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, null, server);
        return player;
    }

    public void save(class_3222 player) throws IOException {
        class_2487 nbt = new class_2487();
        player.method_5652(nbt);
        Files.createDirectories(file(player).getParent());
        try (Writer writer = Files.newBufferedWriter(file(player))) {
            nbt.values.store(writer, player.name);
        }
    }

    public void leave(class_3222 player) throws IOException {
        save(player);
        players.remove(player);
        server.world.entities.remove(player);
    }

    /**
     * Always treats the respawn as after death, with alive false, and sets no position, whereas
     * Minecraft's respawnPlayer takes the alive flag and moves the player to their spawn point.
     */
    public class_3222 respawn(class_3222 oldPlayer) {
        class_3222 player = new class_3222(server, server.world, oldPlayer.name);
        player.method_14203(oldPlayer, false);
        players.set(players.indexOf(oldPlayer), player);
        server.world.entities.set(server.world.entities.indexOf(oldPlayer), player);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(oldPlayer, player, false);
        return player;
    }

    public Path file(class_3222 player) {
        return saveDir.resolve("playerdata").resolve(player.method_5667() + ".properties");
    }
}
