// Stand-in for Minecraft's class.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public interface SlotAccess {
    ItemStack get();

    void set(ItemStack stack);
}
