// Stand-in for Minecraft's class.
package net.minecraft.world.entity;

public class EntityTypes {
    public static final EntityType<?> TNT = new EntityType<>(0.98f, 0.98f);
    public static final EntityType<?> TNT_MINECART = new EntityType<>(0.98f, 0.7f);
    public static final EntityType<?> SULFUR_CUBE = new EntityType<>(1f, 1f);
    public static final EntityType<?> ALLAY = new EntityType<>(0.35f, 0.6f);
    public static final EntityType<?> PLAYER = new EntityType<>(0.6f, 1.8f);
    public static final EntityType<?> ITEM = new EntityType<>(0.25f, 0.25f);
    public static final EntityType<?> SPLASH_POTION = new EntityType<>(0.25f, 0.25f);
}
