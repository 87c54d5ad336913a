// Stand-in for Minecraft's Potion (class_1842): a potion kind by id.
package net.minecraft;

public record class_1842(String id) {
}
