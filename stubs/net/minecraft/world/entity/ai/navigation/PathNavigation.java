// Stand-in for Minecraft's class.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

/** Flies straight toward the target, a quarter block a tick times the speed, until within one block. */
public class PathNavigation {
    private final Entity mob;
    private Entity target;
    private double speed;

    public PathNavigation(Entity mob) { this.mob = mob; }

    public void moveTo(Entity target, double speed) {
        this.target = target;
        this.speed = speed;
    }

    public void stop() { target = null; }
    public boolean isInProgress() { return target != null && mob.distanceTo(target) >= 1; }

    public void tick() {
        if (!isInProgress()) return;
        double distance = mob.distanceTo(target);
        double part = Math.min(0.25 * speed, distance) / distance;
        mob.setPos(mob.getX() + (target.getX() - mob.getX()) * part, mob.getY() + (target.getY() - mob.getY()) * part,
                mob.getZ() + (target.getZ() - mob.getZ()) * part);
    }
}
