// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244): sends packets to its player, shown on the console.
package net.minecraft;

import standin.Game;

public class class_3244 {
    private final class_3222 player;

    public class_3244(class_3222 player) {
        this.player = player;
    }

    public void method_14364(class_2596 packet) {
        Game.out("[" + player.name + " " + packet.show());
    }

    public class_3222 method_32311() {
        return player;
    }
}
