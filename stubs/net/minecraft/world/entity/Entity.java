// Stand-in for Minecraft's class.
package net.minecraft.world.entity;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    protected final SynchedEntityData entityData = new SynchedEntityData();
    private final EntityType<?> type;
    private final Level level;
    private final Random random = new Random();
    private double x, y, z;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public Random getRandom() { return random; }
    /**
     * Gives the class name; Minecraft's gives the displayed name.
     */
    public String getPlainTextName() { return getClass().getSimpleName(); }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public AABB getBoundingBox() {
        double half = type.width / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public float distanceTo(Entity other) { return (float) Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2)); }
    public boolean isAlive() { return !removed; }
    public void discard() { removed = true; }
    /**
     * Only discards; Minecraft's also emits a death event.
     */
    public void kill(ServerLevel level) { discard(); }
    /**
     * Empty here; Minecraft's runs the base entity tick.
     */
    public void tick() {}
    public InteractionResult interact(Player player, InteractionHand hand, Vec3 location) { return InteractionResult.PASS; }

    /**
     * Spawns even empty stacks, unlike Minecraft's, which also sets a pickup delay.
     */
    public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.addFreshEntity(item);
        return item;
    }

    /** Counts a fuse down by one tick; at 0 the entity explodes. */
    protected int tickFuse(int fuse) {
        if (--fuse <= 0) {
            discard();
            level.explode(this);
        }
        return fuse;
    }
}
