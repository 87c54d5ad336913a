// Stand-in for Minecraft's TagKey (class_6862): a tag's id and, for damage types, the ids it holds.
package net.minecraft;

import java.util.Set;

public record class_6862<T>(String id, Set<String> members) {
}
