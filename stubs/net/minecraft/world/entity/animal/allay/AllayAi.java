// Stand-in for Minecraft's class.
package net.minecraft.world.entity.animal.allay;

import com.google.common.collect.*;
import java.util.Optional;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.ActivityData;
import net.minecraft.world.entity.ai.behavior.Behavior;

public class AllayAi {
    /** The host's idle activity: one behaviour that starts and ends at once. */
    public static ActivityData<Allay> initIdleActivity() {
        return ActivityData.create("idle", 10, ImmutableList.of(new Behavior<Allay>(ImmutableMap.of()) {}));
    }

    public static Optional<ServerPlayer> getLikedPlayer(Allay allay) { return Optional.ofNullable(allay.likedPlayer); }
}
