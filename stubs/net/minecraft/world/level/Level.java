// Stand-in for Minecraft's class.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    public final List<Entity> explosions = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final boolean clientSide;

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public void addFreshEntity(Entity entity) { entities.add(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(entity -> entity.isAlive() && type.isInstance(entity) && entity.getBoundingBox().intersects(box))
                .map(type::cast).toList();
    }

    /**
     * Only records the source; Minecraft's explosion breaks blocks and hurts entities.
     */
    public void explode(Entity source) { explosions.add(source); }
}
