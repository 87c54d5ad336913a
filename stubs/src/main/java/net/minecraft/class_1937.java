// Stand-in for Minecraft's World (class_1937): blocks in a map (air elsewhere), raycasts, day, rain, light, biome tags, dimension, entities, sounds and explosions.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import standin.Game;

public abstract class class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final Set<class_6862<?>> biomeTags = new HashSet<>();
    public final class_8109 damageSources = new class_8109();
    public boolean day = true, raining;
    public int light = 15;
    public class_2874 dimension = new class_2874("overworld", false);

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    /**
     * Always true; Minecraft gives false for out-of-range heights or an unchanged state.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        Game.out("[block] " + pos + " " + state);
        return true;
    }

    public class_3965 method_17742(class_3959 context) {
        class_243 from = context.start;
        double length = from.distanceTo(context.end);
        class_2338 last = class_2338.method_49638(from);
        // Samples the ray every 0.01 against a solid flag and skips the start block; Minecraft
        // traces whole blocks against their shapes, the start one included.
        for (double d = 0; d <= length; d += 0.01) {
            class_243 point = from.method_1019(context.end.method_1019(from.method_1021(-1)).method_1021(d / length));
            class_2338 pos = class_2338.method_49638(point);
            if (!pos.equals(last) && method_8320(pos).method_26204().solid) {
                class_2350 side = class_2350.field_11036;
                for (class_2350 face : class_2350.values()) {
                    if (pos.method_10093(face).equals(last)) side = face;
                }
                return new class_3965(point, side, pos, false);
            }
            last = pos;
        }
        return new class_3965(context.end, class_2350.field_11036, class_2338.method_49638(context.end), true);
    }

    public boolean method_8530() {
        return day;
    }

    public boolean method_8419() {
        return raining;
    }

    public int method_22339(class_2338 pos) {
        // Ignores pos, so every position has one light level.
        return light;
    }

    public boolean method_8311(class_2338 pos) {
        return blocks.entrySet().stream().noneMatch(e -> e.getKey().method_10263() == pos.method_10263() && e.getKey().method_10260() == pos.method_10260()
                && e.getKey().method_10264() > pos.method_10264() && e.getValue().method_26204().solid);
    }

    public class_6880<String> method_23753(class_2338 pos) {
        return new class_6880<>(dimension.id(), biomeTags);
    }

    public class_2874 method_8597() {
        return dimension;
    }

    public boolean method_8608() {
        return false;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        class_243 v = entity.method_18798();
        Game.out("[spawn] " + entity.getName() + " at " + entity.getPos() + (v.distanceTo(new class_243(0, 0, 0)) > 0 ? " moving " + v : ""));
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        Game.out(String.format("[sound] %s at %.1f %.1f %.1f (volume %.1f, pitch %.2f)", sound.id(), x, y, z, volume, pitch));
    }

    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 type) {
        Game.out(String.format("[explosion] power %.1f at %.1f %.1f %.1f", power, x, y, z));
        class_243 center = new class_243(x, y, z);
        for (class_1309 target : method_8390(class_1309.class, new class_238(x, y, z, x, y, z).method_1014(power * 2), class_1297::method_5805)) {
            double v = 1 - target.getPos().distanceTo(center) / (power * 2);
            if (v > 0) {
                // Minecraft's damage formula at full exposure: no shielding by blocks, no block
                // breaking, no knockback. Power 4 at distance 2 gives v 0.75 and 37 damage.
                target.method_5643(damageSources.method_48819(entity, entity), (float) ((int) ((v * v + v) / 2 * 7 * power * 2 + 1)));
            }
        }
        return new class_1927(entity, x, y, z, power);
    }

    public enum class_7867 {
        field_40890
    }
}
