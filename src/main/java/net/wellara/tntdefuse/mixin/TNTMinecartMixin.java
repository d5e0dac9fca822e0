/*
 * Makes a primed TNT minecart defusable through the shared default interact and defuse. On success
 * the cart is killed and drops a TNT minecart item if the entity-drops game rule allows.
 */
package net.wellara.tntdefuse.mixin;

import net.wellara.tntdefuse.interfaces.Defusable;
import net.wellara.tntdefuse.interfaces.InteractAdded;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.minecart.AbstractMinecart;
import net.minecraft.world.entity.vehicle.minecart.MinecartTNT;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(MinecartTNT.class)
public abstract class TNTMinecartMixin extends AbstractMinecart implements Defusable, InteractAdded {
    protected TNTMinecartMixin(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    @Shadow public abstract boolean isPrimed();

    @Shadow public abstract int getFuse();

    @Override
    @Unique
    public InteractionResult tnt_defuse$interactOverride(Player player, InteractionHand hand, Vec3 location) {
        return tnt_defuse$interact(this, player, hand);
    }

    @Override
    public Item tnt_defuse$getItem() {
        // The whole cart item is dropped, not bare TNT.
        return Items.TNT_MINECART;
    }

    @Override
    public boolean tnt_defuse$defusable() {
        // An unprimed cart refuses, so both clicks and thrown potions leave it untouched.
        return isPrimed();
    }

    @Override
    public int tnt_defuse$getFuse() {
        // This fuse value feeds the close-call advancement check, which fires at 10 or less.
        return getFuse();
    }
}
