/*
 * Lets an entity supply its own interaction result, which is consulted before the vanilla entity
 * interaction runs.
 */
package net.wellara.tntdefuse.interfaces;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public interface InteractAdded {
    InteractionResult tnt_defuse$interactOverride(Player player, InteractionHand hand, Vec3 location);
}
