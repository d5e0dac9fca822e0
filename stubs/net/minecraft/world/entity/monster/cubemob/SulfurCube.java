// Stand-in for Minecraft's class.
package net.minecraft.world.entity.monster.cubemob;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.level.Level;

/** Priming sets the fuse and MAX_FUSE and makes the cube invulnerable until it explodes. */
public class SulfurCube extends AbstractCubeMob {
    private static final EntityDataAccessor<Integer> MAX_FUSE = new EntityDataAccessor<>();
    private int fuse = -1;

    public SulfurCube(Level level) {
        super(EntityTypes.SULFUR_CUBE, level);
        entityData.set(MAX_FUSE, -1);
    }

    public void prime(int fuse) {
        entityData.set(MAX_FUSE, fuse);
        setFuse(fuse);
        setPermanentlyInvulnerable(true);
    }

    public boolean isPrimed() { return fuse > -1; }
    public int getFuse() { return fuse; }
    protected void setFuse(int fuse) { this.fuse = fuse; }
    public int getMaxFuse() { return entityData.get(MAX_FUSE); }
    @Override public void tick() { if (isPrimed()) fuse = tickFuse(fuse); }
}
