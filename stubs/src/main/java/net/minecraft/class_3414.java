// Stand-in for Minecraft's SoundEvent (class_3414): a sound by id.
package net.minecraft;

public record class_3414(String id) {
}
