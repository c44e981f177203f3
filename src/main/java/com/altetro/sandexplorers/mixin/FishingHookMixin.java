/*
 * Hooks the start of FishingHook's m_37156_ so that Sturgeon.onBaitFished can take over retrieval.
 * When it accepts, the hook entity is removed and the method returns 1 without running its own
 * body.
 */
package com.altetro.sandexplorers.mixin;

import com.altetro.sandexplorers.entity.Sturgeon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FishingHook.class)
public abstract class FishingHookMixin {
    @Shadow
    private int f_37089_;
    @Shadow
    private Entity f_37094_;

    @Shadow
    public abstract Player m_37168_();

    @Inject(method = "m_37156_", at = @At("HEAD"), cancellable = true)
    private void sand_explorers$retrieve(final ItemStack rod, final CallbackInfoReturnable<Integer> cir) {
        final FishingHook hook = (FishingHook) (Object) this;
        final Player player = this.m_37168_();
        // The conditions short-circuit left to right, so onBaitFished is called only last, and
        // only where m_5776_() is false, an owner exists, f_37089_ is above zero and f_37094_
        // holds no entity.
        if (!hook.m_9236_().m_5776_() && player != null && this.f_37089_ > 0 && this.f_37094_ == null && Sturgeon.onBaitFished(player)) {
            hook.m_146870_();
            // Setting the return value on a cancellable injection ends m_37156_ here, so none of
            // its usual handling runs.
            cir.setReturnValue(1);
        }

    }
}
