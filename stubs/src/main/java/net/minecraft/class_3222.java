// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a player on the server, with an offline UUID from its name, saved data (with LivingEntity's part: max-health modifiers read before health) and respawn copying.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.server.MinecraftServer;
import standin.Game;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);
    public final MinecraftServer server;
    public boolean spectator;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.server = server;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }

    @Override
    protected void onDeath(class_1282 source) {
        Game.out("[" + name + "] died (" + source.getName() + ")");
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10582("Attributes", method_5996(class_5134.field_23716).save());
        nbt.method_10582("Health", Float.toString(method_6032()));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("Attributes")) method_5996(class_5134.field_23716).load(nbt.method_10558("Attributes"));
        if (nbt.method_10545("Health")) method_6033(Float.parseFloat(nbt.method_10558("Health")));
    }

    /**
     * When alive, only health and the main inventory are carried over here, whereas Minecraft also
     * copies other state such as hunger and experience.
     */
    public void method_14203(class_3222 oldPlayer, boolean alive) {
        if (alive) {
            method_6033(oldPlayer.method_6032());
            method_31548().main.clear();
            method_31548().main.addAll(oldPlayer.method_31548().main);
        }
        ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(oldPlayer, this, alive);
    }

    // ServerPlayerInteractionManager's part: a right-click with an item; a food that no listener handled is eaten if the player is hungry (saturation modifier 0.3 for all).
    public void useItem(class_1268 hand) {
        class_1271<class_1799> result = UseItemCallback.EVENT.invoker().interact(this, world, hand);
        class_1799 stack = method_5998(hand);
        if (result.result() == class_1269.field_5811 && stack.method_19267() && method_7344().foodLevel < 20) {
            class_1792 food = stack.method_7909();
            method_7344().method_7585(food.food, 0.3F);
            stack.method_7934(1);
            Game.out("[" + name + "] ate " + food.id);
        }
    }

    public class_1269 useBlock(class_1268 hand, class_3965 hit) {
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(this, world, hand, hit);
        Game.out("[" + name + "] used block at " + hit.method_17777() + ": " + (result == class_1269.field_5812 ? "success" : "pass"));
        return result;
    }

    public void attack(class_1297 target, float amount) {
        if (AttackEntityCallback.EVENT.invoker().interact(this, world, class_1268.MAIN_HAND, target, null) == class_1269.field_5811) {
            // The given amount is applied directly, whereas Minecraft works out attack damage from
            // the player's attributes and weapon.
            target.method_5643(method_48923().method_48802(this), amount);
        }
    }
}
