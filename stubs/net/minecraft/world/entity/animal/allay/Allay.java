// Stand-in for Minecraft's class.
package net.minecraft.world.entity.animal.allay;

import com.mojang.datafixers.util.Pair;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.ActivityData;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Allay extends LivingEntity {
    /**
     * A plain field here; Minecraft's keeps the liked player's UUID in brain memory.
     */
    public ServerPlayer likedPlayer;
    private final PathNavigation navigation = new PathNavigation(this);
    private final ActivityData<Allay> brain = AllayAi.initIdleActivity();

    public Allay(Level level) { super(EntityTypes.ALLAY, level); }
    public PathNavigation getNavigation() { return navigation; }

    @Override public void tick() {
        navigation.tick();
        ServerLevel level = (ServerLevel) level();
        for (Pair<Integer, BehaviorControl<? super Allay>> behavior : brain.behaviorPriorityPairs())
            behavior.getSecond().run(level, this, level.getGameTime());
    }
}
