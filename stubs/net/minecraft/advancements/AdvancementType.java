// Stand-in for Minecraft's class.
package net.minecraft.advancements;

public enum AdvancementType { TASK }
