/*
 * Routes every entity interaction first through the entity's own override when that entity
 * implements InteractAdded.
 */
package net.wellara.tntdefuse.mixin;

import net.wellara.tntdefuse.interfaces.InteractAdded;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class EntityInteractMixin {

    @Inject(method = "interact", at = @At("HEAD"), cancellable = true)
    protected void interactOverride(Player player, InteractionHand hand, Vec3 location, CallbackInfoReturnable<InteractionResult> cir) {
        if (this instanceof InteractAdded interactAdded) {
            var result = interactAdded.tnt_defuse$interactOverride(player, hand, location);
            // PASS lets the vanilla interaction continue. Any other result becomes the return
            // value and, because the injection is cancellable, skips the rest of the method.
            if (result != InteractionResult.PASS) {
                cir.setReturnValue(result);
            }
        }

    }
}
