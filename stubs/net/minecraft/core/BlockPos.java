// Stand-in for Minecraft's class.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {}
