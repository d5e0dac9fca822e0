/*
 * Rewrites the allay's idle activity so that a tnt-defusing behaviour is placed before all of its
 * existing idle behaviours.
 */
package net.wellara.tntdefuse.mixin;

import com.google.common.collect.ImmutableList;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.stream.Collectors;

import net.wellara.tntdefuse.entityAi.DefuseTntGoal;
import net.minecraft.world.entity.ai.ActivityData;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.animal.allay.AllayAi;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(AllayAi.class)
public abstract class AllayAIMixin {

    @ModifyReturnValue(method = "initIdleActivity", at = @At("RETURN"))
    private static ActivityData<Allay> initIdleActivity(ActivityData<Allay> original) {
        // Only the behaviours are kept from the original pairs, and their individual priorities
        // are dropped.
        ArrayList<BehaviorControl<? super Allay>> goals = original.behaviorPriorityPairs().stream().map(Pair::getSecond).collect(Collectors.toCollection(ArrayList::new));
        // Put the defuse goal ahead of the existing idle behaviours
        goals.addFirst(new DefuseTntGoal(2));
        ImmutableList<BehaviorControl<? super Allay>> endGoals = ImmutableList.copyOf(goals.iterator());

        // The first original pair's priority is reused as the start value for the rebuilt list, so
        // the original list must not be empty, or getFirst throws.
        return ActivityData.create(original.activityType(), original.behaviorPriorityPairs().getFirst().getFirst(), endGoals);
    }
}
