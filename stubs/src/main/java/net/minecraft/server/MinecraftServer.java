// Stand-in for Minecraft's MinecraftServer: one world, the players, the commands and a task queue run on the next tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    public final class_3218 world = new class_3218();
    private final class_3324 playerManager;
    public final class_2170 commandManager = new class_2170();
    private final List<Runnable> tasks = new ArrayList<>();

    public MinecraftServer(java.nio.file.Path saveDir) {
        playerManager = new class_3324(this, saveDir);
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    /**
     * Always queues for the next tick; Minecraft runs the task at once when called on the server
     * thread.
     */
    public synchronized void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        List<Runnable> queued;
        synchronized (this) {
            queued = new ArrayList<>(tasks);
            tasks.clear();
        }
        queued.forEach(Runnable::run);
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        for (class_1297 entity : new ArrayList<>(world.entities)) {
            entity.tick();
        }
        world.entities.removeIf(e -> e.removed);
    }
}
