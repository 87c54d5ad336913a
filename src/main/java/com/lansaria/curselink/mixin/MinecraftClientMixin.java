/*
 * Injects at the head of doItemUse on class_310 without cancelling, so normal item use still runs
 * afterward. First, if field_1724 is set and either method_5715() is true or method_6047() is
 * empty, it asks CurseLinkClient to send the ability-activation packet.
 */
package com.lansaria.curselink.mixin;

import com.lansaria.curselink.client.CurseLinkClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Client-side mixin for CurseLink ability activation.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class MinecraftClientMixin {

    @Shadow
    public class_746 field_1724;

    @Inject(method = "doItemUse", at = @At("HEAD"))
    private void onDoItemUse(CallbackInfo ci) {
        // The null check covers item-use calls made while no field_1724 exists.
        if (field_1724 != null && (field_1724.method_5715() || field_1724.method_6047().method_7960())) {
            CurseLinkClient.sendActivateAbilityPacket();
        }
    }
}
