// Stand-in for Minecraft's class.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.level.Level;

public class MinecartTNT extends AbstractMinecart {
    private int fuse = -1;

    public MinecartTNT(Level level) { super(EntityTypes.TNT_MINECART, level); }
    /**
     * No priming sound, unlike Minecraft.
     */
    public void primeFuse() { fuse = 80; }
    public boolean isPrimed() { return fuse > -1; }
    public int getFuse() { return fuse; }
    @Override public void tick() { if (isPrimed()) fuse = tickFuse(fuse); }
}
