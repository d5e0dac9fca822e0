// Stand-in for Minecraft's class.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public interface BehaviorControl<E extends LivingEntity> {
    /**
     * Minecraft uses tryStart, tickOrStop.
     */
    void run(ServerLevel level, E body, long gameTime);
}
