package com.lansaria.curselink.mixin;

import com.lansaria.curselink.curse.CurseManager;
import com.lansaria.curselink.curse.MobCurseType;

import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin to save and load curse data from player NBT.
 */
@Mixin(class_3222.class)
public class ServerPlayerEntityMixin {
    
    /**
     * Save curse type to NBT when player data is written.
     */
    @Inject(method = "writeCustomDataToNbt", at = @At("RETURN"))
    private void onWriteCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;
        // Injected at RETURN, so the curse is added after the method's own data has been written.
        CurseManager.writeCurseToNbt(player, nbt);
    }
    
    /**
     * Load curse type from NBT when player data is read.
     */
    @Inject(method = "readCustomDataFromNbt", at = @At("RETURN"))
    private void onReadCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;
        
        // If the key is absent, nothing is loaded.
        if (nbt.method_10545(CurseManager.CURSE_NBT_KEY)) {
            try {
                String curseName = nbt.method_10558(CurseManager.CURSE_NBT_KEY);
                // valueOf needs the exact enum constant name. A stored name that no longer matches
                // a constant throws, and no curse is loaded.
                MobCurseType curse = MobCurseType.valueOf(curseName);
                CurseManager.loadCurseFromNbt(player, curse);
            } catch (IllegalArgumentException e) {
                // Invalid curse name, ignore
            }
        }
    }
    
    /**
     * Transfer curse to the new player entity when it is copied from the old one.
     */
    @Inject(method = "copyFrom", at = @At("RETURN"))
    private void onCopyFrom(class_3222 oldPlayer, boolean alive, CallbackInfo ci) {
        // This runs alongside the COPY_FROM listener in PlayerRespawnHandler for the same copy.
        class_3222 newPlayer = (class_3222) (Object) this;
        
        MobCurseType curse = CurseManager.getCurse(oldPlayer);
        // NONE is not copied, so the new entity keeps whatever curse it already had.
        if (curse != MobCurseType.NONE) {
            CurseManager.loadCurseFromNbt(newPlayer, curse);
        }
    }
}
