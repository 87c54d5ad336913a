// Stand-in for Minecraft's LivingEntity (class_1309): health set within the max-health attribute, status effects counted down each tick, air regained out of water, equipment, damage through Fabric's events, knockback and climbing.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    private final class_1324 maxHealth;
    private float health;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    protected final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final class_5819 random = new class_5819();

    public class_1309(class_1299<?> type, class_1937 world, double maxHealth) {
        super(type, world);
        this.maxHealth = new class_1324(maxHealth);
        this.health = (float) maxHealth;
    }

    @Override
    public void tick() {
        super.tick();
        for (class_1293 effect : new ArrayList<>(effects.values())) {
            if (--effect.duration <= 0) effects.remove(effect.method_5579());
        }
        if (!method_5799() && air < 300) air = Math.min(air + 4, 300); // breath comes back out of water
        if (method_6101()) {
            method_5814(x, y + 0.2, z);
            field_6017 = 0;
        }
    }

    public class_1324 method_5996(class_1320 attribute) {
        // Only max health is backed; other attributes give null, while Minecraft returns an
        // instance for each attribute the entity has.
        return attribute == class_5134.field_23716 ? maxHealth : null;
    }

    public float method_6063() {
        return (float) maxHealth.getValue();
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public void method_6025(float amount) {
        if (method_6032() > 0) method_6033(method_6032() + amount);
    }

    @Override
    public boolean method_5805() {
        return !removed && method_6032() > 0;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805() || (source.method_49708(new class_5321<>("on_fire")) && (method_5753() || effects.containsKey(class_1294.field_5918)))) {
            return false;
        }
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) {
            return false;
        }
        // The full amount comes off health, with no armor, resistance or hurt cooldown as in
        // Minecraft.
        method_6033(method_6032() - amount);
        onDamaged(source, amount);
        if (method_6032() <= 0) {
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
            onDeath(source);
        }
        return true;
    }

    protected void onDamaged(class_1282 source, float amount) {
    }

    protected void onDeath(class_1282 source) {
        removed = true;
    }

    public void method_6005(double strength, double x, double z) {
        double length = Math.sqrt(x * x + z * z);
        if (length < 1.0E-5) return;
        // Unlike Minecraft, knockback resistance is ignored and the upward push applies off the
        // ground too.
        method_18800(velocity.field_1352 / 2 - x / length * strength, Math.min(0.4, velocity.field_1351 / 2 + strength), velocity.field_1350 / 2 - z / length * strength);
        field_6037 = true;
    }

    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.method_5579());
        if (old != null && (old.amplifier > effect.amplifier || (old.amplifier == effect.amplifier && old.duration >= effect.duration))) {
            return false;
        }
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6016(class_1291 type) {
        return effects.remove(type) != null;
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    public class_1293 getEffect(class_1291 type) {
        return effects.get(type);
    }

    public class_5819 method_6051() {
        return random;
    }

    /**
     * Always false here, unlike Minecraft, which checks the block the entity is in, so the climb
     * step in tick never runs.
     */
    public boolean method_6101() {
        return false;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    public void equipStack(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.MAIN_HAND);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.OFF_HAND);
    }

    @Override
    public Iterable<class_1799> method_5661() {
        List<class_1799> armor = new ArrayList<>();
        for (class_1304 slot : new class_1304[]{class_1304.FEET, class_1304.LEGS, class_1304.CHEST, class_1304.field_6169}) {
            armor.add(method_6118(slot));
        }
        return armor;
    }
}
