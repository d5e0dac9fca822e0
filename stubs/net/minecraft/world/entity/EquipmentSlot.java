// Stand-in for Minecraft's class.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, BODY }
