// Stand-in for Minecraft's class.
package net.minecraft.world.phys;

public record HitResult(Vec3 location) {}
