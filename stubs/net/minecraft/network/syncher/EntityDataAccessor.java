// Stand-in for Minecraft's class.
package net.minecraft.network.syncher;

public final class EntityDataAccessor<T> {}
