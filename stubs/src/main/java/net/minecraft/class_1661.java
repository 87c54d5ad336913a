// Stand-in for Minecraft's PlayerInventory (class_1661): 36 slots, slot 0 being the one in hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    public final List<class_1799> main = new ArrayList<>();
    private final class_1657 player;

    public class_1661(class_1657 player) {
        this.player = player;
        for (int i = 0; i < 36; i++) {
            main.add(class_1799.EMPTY);
        }
    }

    public boolean method_7379(class_1799 stack) {
        for (class_1304 slot : class_1304.values()) {
            if (player.method_6118(slot).method_31574(stack.method_7909())) return true;
        }
        return main.stream().anyMatch(s -> s.method_31574(stack.method_7909()));
    }

    public void method_7398(class_1799 stack) {
        for (class_1799 s : main) {
            // Every item stacks to 64 here, whereas Minecraft caps each stack at its item's own
            // maximum, such as 16 for eggs.
            if (s.method_31574(stack.method_7909()) && s.count < 64) {
                int moved = Math.min(64 - s.count, stack.count);
                s.count += moved;
                stack.count -= moved;
            }
        }
        int free = main.indexOf(main.stream().filter(class_1799::method_7960).findFirst().orElse(null));
        if (stack.count > 0 && free >= 0) {
            main.set(free, stack.method_7972());
            stack.count = 0;
        } else if (stack.count > 0) {
            player.dropStack(stack);
        }
    }

    @Override
    public String toString() {
        List<String> items = new ArrayList<>();
        main.stream().filter(s -> !s.method_7960()).forEach(s -> items.add(s.toString()));
        return items.toString();
    }
}
