/*
 * Makes primed TNT defusable through the shared default interact and defuse, which kill it and
 * drop a TNT item when the entity-drops game rule allows.
 */
package net.wellara.tntdefuse.mixin;

import net.wellara.tntdefuse.interfaces.Defusable;
import net.wellara.tntdefuse.interfaces.InteractAdded;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

/**
 * No defusable override is given, so the default true applies and every primed TNT entity can be
 * defused at any fuse value.
 */
@Mixin(PrimedTnt.class)
public abstract class TNTMixin extends Entity implements Defusable, InteractAdded {
    @Shadow
    public abstract int getFuse();

    public TNTMixin(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    @Unique
    public InteractionResult tnt_defuse$interactOverride(Player player, InteractionHand hand, Vec3 location) {
        return tnt_defuse$interact(this, player, hand);
    }

    @Override
    public Item tnt_defuse$getItem() {
        return Items.TNT;
    }

    @Override
    public int tnt_defuse$getFuse() {
        // A fuse of 10 or less at defuse time grants the close-call advancement to a player
        // defuser.
        return getFuse();
    }
}
