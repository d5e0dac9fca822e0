// Stand-in for Minecraft's class.
package net.minecraft.world.entity.monster.cubemob;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class AbstractCubeMob extends LivingEntity {
    private boolean permanentlyInvulnerable;

    protected AbstractCubeMob(EntityType<?> type, Level level) { super(type, level); }
    public boolean isPermanentlyInvulnerable() { return permanentlyInvulnerable; }
    public void setPermanentlyInvulnerable(boolean permanentlyInvulnerable) { this.permanentlyInvulnerable = permanentlyInvulnerable; }
}
