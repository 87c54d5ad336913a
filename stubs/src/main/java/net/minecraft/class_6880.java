// Stand-in for Minecraft's RegistryEntry (class_6880): a value and the tags it is in.
package net.minecraft;

import java.util.Set;

public class class_6880<T> {
    private final T value;
    private final Set<class_6862<?>> tags;

    public class_6880(T value, Set<class_6862<?>> tags) {
        this.value = value;
        this.tags = tags;
    }

    public T comp_349() {
        return value;
    }

    public boolean method_40220(class_6862<?> tag) {
        return tags.contains(tag);
    }
}
