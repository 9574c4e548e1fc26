/*
 * Replaces the texture that class_963 picks for a class_1646 in method_4151: if at least one
 * DiogenesEntity is found near that villager, SHOCKED_TEXTURE is returned; otherwise the original
 * method runs unchanged.
 */
package com.example.mixin.client;

import com.example.entity.DiogenesEntity;

import java.util.List;

import net.minecraft.class_1646;
import net.minecraft.class_2960;
import net.minecraft.class_963;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_963.class)
public class VillagerRendererMixin {

    @Unique
    private static final class_2960 SHOCKED_TEXTURE = new class_2960("philosophers_mod", "textures/entity/villager_shocked.png");

    /**
     * The hook runs at HEAD and is cancellable, so setReturnValue skips the original body, while
     * leaving cir untouched lets it proceed.
     */
    @Inject(method = "method_4151(Lnet/minecraft/class_1646;)Lnet/minecraft/class_2960;", at = @At("HEAD"), cancellable = true)
    private void philosophers_mod$useShockedTexture(class_1646 villager, CallbackInfoReturnable<class_2960> cir) {
        // Prüfe, ob sich ein Diogenes im Umkreis von 12 Blöcken um den Dorfbewohner befindet
        if (villager.method_37908() != null) {
            List<DiogenesEntity> nearby = villager.method_37908().method_18467(DiogenesEntity.class, villager.method_5829().method_1014(12.0D));
            if (!nearby.isEmpty()) {
                // Schockierte Textur verwenden, solange Diogenes in der Nähe ist
                cir.setReturnValue(SHOCKED_TEXTURE);
            }
        }
    }
}
