// Stand-in for Minecraft's class.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The hands are the inventory's selected slot and its off-hand slot. */
public class Player extends LivingEntity {
    /**
     * A plain flag here; Minecraft's asks the game mode.
     */
    public boolean creative;
    private final Inventory inventory = new Inventory();

    public Player(Level level) { super(EntityTypes.PLAYER, level); }
    public Inventory getInventory() { return inventory; }
    public boolean isCreative() { return creative; }
    @Override public ItemStack getItemInHand(InteractionHand hand) { return slot(hand).get(); }
    @Override public void setItemInHand(InteractionHand hand, ItemStack stack) { slot(hand).set(stack); }
    private SlotAccess slot(InteractionHand hand) { return inventory.getSlot(hand == InteractionHand.MAIN_HAND ? inventory.getSelectedSlot() : Inventory.SLOT_OFFHAND); }
}
