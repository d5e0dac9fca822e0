// Stand-in for Minecraft's class.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

/** Starts when checkExtraStartConditions holds, then ticks until canStillUse fails. Memories are not modelled. */
public abstract class Behavior<E extends LivingEntity> implements BehaviorControl<E> {
    private boolean running;

    public Behavior(Map<?, ?> entryCondition) {}
    protected boolean checkExtraStartConditions(ServerLevel level, E body) { return true; }
    protected void start(ServerLevel level, E body, long gameTime) {}
    protected boolean canStillUse(ServerLevel level, E body, long gameTime) { return false; }
    protected void tick(ServerLevel level, E body, long gameTime) {}
    protected void stop(ServerLevel level, E body, long gameTime) {}

    /**
     * No duration limit here; Minecraft's also stops it when its time, 60 ticks by default, runs
     * out.
     */
    @Override public void run(ServerLevel level, E body, long gameTime) {
        if (!running && checkExtraStartConditions(level, body)) {
            running = true;
            start(level, body, gameTime);
        }
        if (!running) return;
        if (canStillUse(level, body, gameTime)) tick(level, body, gameTime);
        else {
            running = false;
            stop(level, body, gameTime);
        }
    }
}
