// Stand-in for Minecraft's class.
package net.minecraft.world.entity;

public final class EntityType<T extends Entity> {
    /**
     * Keeps only the size.
     */
    final float width, height;

    public EntityType(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
