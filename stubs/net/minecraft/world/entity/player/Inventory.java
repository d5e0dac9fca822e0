// Stand-in for Minecraft's class.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.item.ItemStack;

/** The hotbar selection stays on slot 0 in the host. */
public class Inventory {
    public static final int SLOT_OFFHAND = 40;
    private final ItemStack[] items = new ItemStack[41];

    public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }
    /**
     * Minecraft's returns the selected hotbar slot, 0 to 8.
     */
    public int getSelectedSlot() { return 0; }

    public SlotAccess getSlot(int slot) {
        return new SlotAccess() {
            @Override public ItemStack get() { return items[slot]; }
            @Override public void set(ItemStack stack) { items[slot] = stack; }
        };
    }
}
