// Stand-in for Minecraft's class.
package net.minecraft.world.entity.ai;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;

/** An activity's behaviours, in priority order. */
public record ActivityData<E extends LivingEntity>(String activityType, List<Pair<Integer, BehaviorControl<? super E>>> behaviorPriorityPairs) {
    public static <E extends LivingEntity> ActivityData<E> create(String activityType, int priority, ImmutableList<BehaviorControl<? super E>> behaviors) {
        List<Pair<Integer, BehaviorControl<? super E>>> pairs = new ArrayList<>();
        for (BehaviorControl<? super E> behavior : behaviors) pairs.add(new Pair<>(priority++, behavior));
        return new ActivityData<>(activityType, pairs);
    }
}
