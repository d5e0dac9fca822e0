// Stand-in for Minecraft's class.
package net.minecraft.world.item.alchemy;

public class Potion {}
