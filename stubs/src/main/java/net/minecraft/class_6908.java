// Stand-in for Minecraft's BiomeTags (class_6908): the biome tags the mod asks about.
package net.minecraft;

import java.util.Map;
import java.util.Set;

public class class_6908 {
    public static final class_6862<Object> field_36518 = new class_6862<>("is_nether", Set.of());
    public static final class_6862<Object> field_37392 = new class_6862<>("is_savanna", Set.of());
    public static final class_6862<Object> field_36513 = new class_6862<>("is_badlands", Set.of());
    public static final class_6862<Object> field_41753 = new class_6862<>("snow_golem_melts", Set.of());
    /**
     * A stub-only lookup by id; Minecraft's BiomeTags has no such map.
     */
    public static final Map<String, class_6862<Object>> BY_ID = Map.of("is_nether", field_36518, "is_savanna", field_37392,
            "is_badlands", field_36513, "snow_golem_melts", field_41753);
}
