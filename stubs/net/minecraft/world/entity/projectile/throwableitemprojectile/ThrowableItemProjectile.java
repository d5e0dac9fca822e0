// Stand-in for Minecraft's class.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

/** Falls under gravity each tick and hits when it reaches the ground at y 0. */
public abstract class ThrowableItemProjectile extends Entity {
    protected Entity owner;
    protected ItemStack item = ItemStack.EMPTY;
    private double fallSpeed;

    public ThrowableItemProjectile(EntityType<?> type, Level level) { super(type, level); }
    public Entity getOwner() { return owner; }
    public ItemStack getItem() { return item; }

    @Override public void tick() {
        fallSpeed += 0.05;
        setPos(getX(), Math.max(0, getY() - fallSpeed), getZ());
        if (getY() == 0) onHit(new HitResult(new Vec3(getX(), getY(), getZ())));
    }

    protected void onHit(HitResult result) {}
}
