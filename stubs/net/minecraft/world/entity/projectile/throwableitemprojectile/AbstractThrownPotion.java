// Stand-in for Minecraft's class.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public abstract class AbstractThrownPotion extends ThrowableItemProjectile {
    protected AbstractThrownPotion(EntityType<?> type, Level level) { super(type, level); }
    /**
     * Only discards; Minecraft's also applies the splash.
     */
    @Override protected void onHit(HitResult result) { discard(); }
}
