package com.lansaria.curselink.mixin;

import com.lansaria.curselink.curse.CurseManager;
import com.lansaria.curselink.curse.MobCurseType;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to allow players to climb walls when cursed as a spider.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {
    
    /**
     * Needed only to satisfy class_1297's constructor. Mixin classes are never instantiated, so
     * this never runs.
     */
    public LivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
    
    /**
     * Override isClimbing to allow spider-cursed players to climb.
     */
    @Inject(method = "isClimbing", at = @At("HEAD"), cancellable = true)
    private void onIsClimbing(CallbackInfoReturnable<Boolean> cir) {
        // Only apply to players
        if ((Object) this instanceof class_1657 player) {
            // This runs for every class_1309 each time isClimbing is queried, but only class_1657
            // instances reach the curse lookup.
            MobCurseType curse = CurseManager.getCurse(player.method_5667());
            
            // Check if player has a spider or cave spider curse
            if ((curse == MobCurseType.SPIDER || curse == MobCurseType.CAVE_SPIDER)) {
                // Check if the player is colliding horizontally (touching a wall)
                if (player.field_5976) {
                    // Setting the value at HEAD cancels the rest of isClimbing. When any condition
                    // fails, the original method runs unchanged.
                    cir.setReturnValue(true);
                }
            }
        }
    }
}
