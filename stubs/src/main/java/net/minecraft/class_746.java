// Stand-in for Minecraft's ClientPlayerEntity (class_746): the client's view of its server player in single-player.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_3222 serverPlayer;

    public class_746(class_3222 serverPlayer) {
        super(serverPlayer.method_37908(), serverPlayer.name);
        this.serverPlayer = serverPlayer;
    }

    @Override
    public boolean method_5715() {
        return serverPlayer.method_5715();
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return serverPlayer.method_6118(slot);
    }
}
