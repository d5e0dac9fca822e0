/*
 * Makes a thrown potion whose potion is in the defusing-potions tag defuse nearby defusable
 * entities when it hits, on the server only. The hook runs at the start of the hit handling. It
 * gathers entities through the shared type filter and hands each one to its own defuse method,
 * which may refuse, for example when the entity is not primed.
 */
package net.wellara.tntdefuse.mixin;

import java.util.List;

import net.wellara.tntdefuse.interfaces.Checks;
import net.wellara.tntdefuse.interfaces.Defusable;
import net.wellara.tntdefuse.tags.ModTags;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.throwableitemprojectile.AbstractThrownPotion;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractThrownPotion.class)
public abstract class AbstractThrownPotionMixin extends ThrowableItemProjectile {
    public AbstractThrownPotionMixin(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(at = @At("HEAD"), method = "onHit")
    private void onHitAsWater(HitResult hitResult, CallbackInfo ci) {
        if (level() instanceof ServerLevel level && correctPotionType()) {
            // The box grows by 4 on each horizontal side and by 2 vertically, so a box 0.25 wide
            // and tall becomes 8.25 wide and 4.25 tall.
            List<Entity> entities = Checks.getDefusableEntities(level, this.getBoundingBox().inflate(4, 2, 4));

            // The cast holds because each listed type's class implements Defusable through these
            // mixins. A thrower that is not a player passes null, which skips the player
            // advancements.
            for (Entity entity : entities) {
                ((Defusable) entity).tnt_defuse$defuse(entity, getOwner() instanceof ServerPlayer ? (ServerPlayer) getOwner() : null);
            }
        }

    }

    @Unique
    private boolean correctPotionType() {
        return getItem().getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).potion().map(potion -> potion.is(ModTags.DEFUSING_POTIONS)).orElse(false);
    }
}
