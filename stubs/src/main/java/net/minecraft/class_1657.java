// Stand-in for Minecraft's PlayerEntity (class_1657): a named player with an inventory (slot 0 in hand), hunger and messages.
package net.minecraft;

import standin.Game;

public abstract class class_1657 extends class_1309 {
    public final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1702 hunger = new class_1702();

    public class_1657(class_1937 world, String name) {
        super(class_1299.PLAYER, world, 20.0);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1702 method_7344() {
        return hunger;
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        // Printed here, not sent to a client.
        Game.out("[" + name + (actionBar ? " action bar] " : " chat] ") + message);
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        // The main hand is always slot 0 here; Minecraft uses the selected hotbar slot.
        return slot == class_1304.MAINHAND ? inventory.main.get(0) : super.method_6118(slot);
    }

    @Override
    public void equipStack(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.MAINHAND) {
            inventory.main.set(0, stack);
        } else {
            super.equipStack(slot, stack);
        }
    }
}
