// Stand-in for Minecraft's RegistryKey (class_5321): the id of a registry entry, such as a damage type.
package net.minecraft;

public record class_5321<T>(String id) {
}
