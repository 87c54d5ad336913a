// Stand-in for Minecraft's MinecraftClient (class_310): the single-player client, its player, its right-click and its tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_3965 crosshair;
    public final MinecraftServer server;

    public class_310(MinecraftServer server) {
        this.server = server;
        instance = this;
    }

    public static class_310 getInstance() {
        return instance;
    }

    public void use() {
        method_1583();
    }

    // A right-click goes to the server: on the block under the crosshair if any, then, unless that was handled, with the item in hand.
    private void method_1583() {
        class_3222 player = field_1724.serverPlayer;
        class_3965 hit = crosshair;
        server.execute(() -> {
            if ((hit == null || player.useBlock(class_1268.MAIN_HAND, hit) == class_1269.field_5811) && !player.method_6047().method_7960()) {
                player.useItem(class_1268.MAIN_HAND);
            }
        });
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
