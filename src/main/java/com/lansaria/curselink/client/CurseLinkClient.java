/*
 * Client side of the ability trigger: it registers a key binding (G by default) and checks it at
 * the end of every client tick, sending one empty activate-ability packet to the server for each
 * press it picks up.
 */
package com.lansaria.curselink.client;

import com.lansaria.curselink.CurseLinkMod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class CurseLinkClient implements ClientModInitializer {
    /**
     * Static so that the tick callback and other client code can reach the binding; it is null
     * until onInitializeClient has run.
     */
    public static class_304 abilityKeyBinding;

    @Override
    public void onInitializeClient() {
        // Register abilities activation keybind (defaults to 'G')
        abilityKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.curselink.activate_ability",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "category.curselink.skills"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop runs until method_1436 returns false and sends one packet per true result,
            // so several presses reported in the same tick each send their own packet.
            while (abilityKeyBinding.method_1436()) {
                sendActivateAbilityPacket();
            }
        });
    }

    /**
     * Sends an empty buffer on the shared ACTIVATE_ABILITY_PACKET channel; the server ignores the
     * contents. Any exception from send is swallowed, so a failed send simply results in no
     * ability activation.
     */
    public static void sendActivateAbilityPacket() {
        try {
            ClientPlayNetworking.send(CurseLinkMod.ACTIVATE_ABILITY_PACKET, PacketByteBufs.create());
        } catch (Exception ignored) {}
    }
}
