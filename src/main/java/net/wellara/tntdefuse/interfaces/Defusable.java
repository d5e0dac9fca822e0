package net.wellara.tntdefuse.interfaces;

import net.wellara.tntdefuse.advancements.AdvancementCriteria;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.gamerules.GameRules;

/**
 * Mixed into defusable entities. The default methods give the shared defuse flow, and implementers
 * override only what differs.
 */
public interface Defusable {
    /**
     * The item that represents the entity and is dropped when it is defused.
     */
    Item tnt_defuse$getItem();

    /**
     * True by default, is used to check if the entity can currently be defused.
     */
    default boolean tnt_defuse$defusable() {
        return true;
    }

    /**
     * Default implementation
     *
     * @param entity The entity
     * @param player The player
     * @param hand   The used hand
     * @return CONSUME when defused, PASS if it wasn't successful
     */
    default <T extends Entity> InteractionResult tnt_defuse$interact(T entity, Player player, InteractionHand hand) {
        // Defusing happens only on the server. The client returns PASS, and the ServerPlayer cast
        // below relies on this check.
        if (entity.level().isClientSide())
            return InteractionResult.PASS;

        if (Checks.isDefuseItem(player.getItemInHand(hand))) {
            if (tnt_defuse$defuse(entity, (ServerPlayer) player)) {
                if (!player.isCreative()) {
                    SlotAccess slot = player.getInventory().getSlot(hand == InteractionHand.MAIN_HAND ? player.getInventory().getSelectedSlot() : Inventory.SLOT_OFFHAND);
                    // A used potion becomes one glass bottle. Any other item loses one from its
                    // stack, so a count of 1 becomes an empty stack.
                    if (Checks.isPotion(player.getItemInHand(hand))) {
                        slot.set(new ItemStack(Items.GLASS_BOTTLE));
                    } else {
                        slot.set(slot.get().copyWithCount(slot.get().count() - 1));
                    }
                }
                // Through EntityInteractMixin, CONSUME replaces the vanilla interaction and PASS
                // lets it run.
                return InteractionResult.CONSUME;
            }
        }
        return InteractionResult.PASS;
    }

    /**
     * Gets the fuse of he entity
     */
    int tnt_defuse$getFuse();

    /**
     * Defuses the entity
     *
     * @param to_defuse The entity
     * @param defuser   The player (might be null)
     */
    default boolean tnt_defuse$defuse(Entity to_defuse, ServerPlayer defuser) {
        if (!tnt_defuse$defusable())
            return false;
        // The advancement is checked before the entity is killed, while its fuse can still be
        // read.
        tnt_defuse$triggerCloseCallAdvancement(defuser);
        // True makes the drop follow the entity drops game rule.
        tnt_defuse$dropDefusableItem(to_defuse, true);

        to_defuse.kill((ServerLevel) to_defuse.level());
        return true;
    }

    /**
     * Triggers the "Close Call" advancement if player is not null and the {@link Defusable#tnt_defuse$getFuse()} is at most 10
     *
     * @param defuser The player (might be null)
     */
    default void tnt_defuse$triggerCloseCallAdvancement(ServerPlayer defuser) {
        if (defuser != null) {
            // The fuse counts ticks, so 10 is half a second at 20 ticks per second.
            if (tnt_defuse$getFuse() <= 10) {
                AdvancementCriteria.PLAYER_DEFUSE_TNT.trigger(defuser);
            }
        }
    }

    /**
     * Spawns the item in the world when the entity drops gamerule is enabled or the gamerule is ignored.
     */
    default void tnt_defuse$dropDefusableItem(Entity to_defuse, boolean careAboutGameRule) {
        // The new ItemEntity is never added to the level. It only anchors spawnAtLocation at the
        // defused entity's position.
        if (((ServerLevel) to_defuse.level()).getGameRules().get(GameRules.ENTITY_DROPS) || !careAboutGameRule)
            new ItemEntity(to_defuse.level(), to_defuse.getX(), to_defuse.getY(), to_defuse.getZ(), ItemStack.EMPTY).spawnAtLocation((ServerLevel) to_defuse.level(), new ItemStack(tnt_defuse$getItem()));
    }
}
