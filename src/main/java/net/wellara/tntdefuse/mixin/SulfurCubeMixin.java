/*
 * Makes a primed sulfur cube defusable. Instead of being killed like TNT, it drops the item worn
 * in its body slot and loses that item. Both of its fuse values are set to -1, and it stops being
 * permanently invulnerable. Interaction goes through the shared default interact, and its defuse
 * also grants a separate advancement to a player defuser.
 */
package net.wellara.tntdefuse.mixin;

import net.wellara.tntdefuse.advancements.AdvancementCriteria;
import net.wellara.tntdefuse.interfaces.Defusable;
import net.wellara.tntdefuse.interfaces.InteractAdded;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.cubemob.AbstractCubeMob;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(SulfurCube.class)
public abstract class SulfurCubeMixin extends AbstractCubeMob implements Defusable, InteractAdded {

    @Shadow private int fuse;
    @Shadow @Final private static EntityDataAccessor<Integer> MAX_FUSE;

    protected SulfurCubeMixin(EntityType<? extends AbstractCubeMob> entityType, Level level) {
        super(entityType, level);
    }

    @Shadow
    public abstract boolean isPrimed();

    @Shadow
    public abstract int getFuse();

    @Shadow
    protected abstract void setFuse(int fuse);

    @Override
    @Unique
    public InteractionResult tnt_defuse$interactOverride(Player player, InteractionHand hand, Vec3 location) {
        return tnt_defuse$interact(this, player, hand);
    }

    @Override
    public Item tnt_defuse$getItem() {
        // This is the item dropped on defuse, so it must be read before the body slot is cleared.
        return getItemBySlot(EquipmentSlot.BODY).getItem();
    }

    @Override
    public boolean tnt_defuse$defusable() {
        return isPrimed();
    }

    @Override
    public int tnt_defuse$getFuse() {
        return getFuse();
    }

    @Override
    public boolean tnt_defuse$defuse(Entity to_defuse, @Nullable ServerPlayer defuser) {
        if (!tnt_defuse$defusable())
            return false;
        tnt_defuse$triggerCloseCallAdvancement(defuser);
        // Unlike the close-call check, this one has no fuse limit.
        triggerCubeSaverAdvancement(defuser);

        // Passing false drops the item even when the entity-drops game rule is off.
        tnt_defuse$dropDefusableItem(to_defuse, false);

        ((SulfurCube) to_defuse).setItemSlot(EquipmentSlot.BODY, ItemStack.EMPTY);
        // The entity is not killed; instead, its synced maximum fuse and its fuse are both set to
        // -1.
        entityData.set(MAX_FUSE, -1);
        setFuse(-1);
        // Turning this off lets the cube be damaged normally after defusing.
        setPermanentlyInvulnerable(false);

        return true;
    }

    @Unique
    private void triggerCubeSaverAdvancement(@Nullable ServerPlayer defuser) {
        if (defuser != null) {
            AdvancementCriteria.PLAYER_DEFUSE_SULFUR_CUBE.trigger(defuser);
        }
    }
}
