// Stand-in for Fabric API's UseItemCallback: fired when a player uses an item; the first result that isn't PASS wins.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public interface UseItemCallback {
    Event<UseItemCallback> EVENT = new Event<>(listeners -> (player, world, hand) -> listeners.stream()
            .map(l -> l.interact(player, world, hand)).filter(r -> r.result() != class_1269.field_5811).findFirst()
            .orElse(class_1271.method_22430(class_1799.EMPTY)));

    class_1271<class_1799> interact(class_1657 player, class_1937 world, class_1268 hand);
}
