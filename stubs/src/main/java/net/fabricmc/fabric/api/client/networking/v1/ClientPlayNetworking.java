// Stand-in for Fabric API's ClientPlayNetworking: hands a custom packet to the integrated server's receiver for its channel.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public final class ClientPlayNetworking {
    public static void send(class_2960 channel, class_2540 buf) {
        class_310 client = class_310.getInstance();
        class_3222 player = client.field_1724.serverPlayer;
        ServerPlayNetworking.PlayChannelHandler handler = ServerPlayNetworking.RECEIVERS.get(channel);
        if (handler == null) throw new IllegalStateException("Cannot send packets to channel " + channel);
        handler.receive(client.server, player, player.field_13987, buf, null);
    }
}
