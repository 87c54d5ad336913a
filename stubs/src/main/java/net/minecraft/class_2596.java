// Stand-in for Minecraft's Packet (class_2596): a packet the server sends a player, shown as text.
package net.minecraft;

public interface class_2596 {
    String show();
}
