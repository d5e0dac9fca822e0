/*
 * Allay brain behavior that defuses nearby explosives. It may start only when the allay holds a
 * defuse item and defusable entities lie within the search box. Start picks one target at random
 * and paths toward it. Tick defuses the target within 2 blocks and otherwise re-paths. The target
 * field is shared by start, tick, canStillUse and stop, and stop resets it to null.
 */
package net.wellara.tntdefuse.entityAi;

import com.google.common.collect.ImmutableMap;

import java.util.List;

import net.wellara.tntdefuse.TNTDefuse;
import net.wellara.tntdefuse.advancements.AdvancementCriteria;
import net.wellara.tntdefuse.interfaces.Checks;
import net.wellara.tntdefuse.interfaces.Defusable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.animal.allay.AllayAi;
import net.minecraft.world.phys.AABB;

public class DefuseTntGoal extends Behavior<Allay> {
    private final double speedModifier;
    /**
     * Holds the current target during a run, and null between runs.
     */
    private Entity tryingToDefuse = null;


    public DefuseTntGoal(double speedModifier) {
        // An empty map means the behavior requires no brain memories to start.
        super(ImmutableMap.of());
        this.speedModifier = speedModifier;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, Allay body) {
        if (!Checks.isDefuseItem(body.getMainHandItem())) return false;

        AABB area = this.getSearchArea(body.blockPosition());
        List<Entity> prey = Checks.getDefusableEntities(level, area);

        return !prey.isEmpty();
    }

    @Override
    protected void start(ServerLevel level, Allay body, long gameTime) {
        AABB area = this.getSearchArea(body.blockPosition());
        List<Entity> prey = Checks.getDefusableEntities(level, area);

        if (prey.isEmpty()) {
            TNTDefuse.LOGGER.error("{} tried to pathfind to defusable, but failed", body.getPlainTextName());
            return;  // shouldnt happen, we do check prior in checkExtraStartConditions...
        }

        // Picks uniformly at random: with 3 candidates, nextInt(3) returns index 0, 1 or 2.
        tryingToDefuse = prey.get(body.getRandom().nextInt(prey.size()));
        body.getNavigation().moveTo(tryingToDefuse, this.speedModifier);
    }

    @Override
    protected void stop(ServerLevel level, Allay body, long gameTime) {
        tryingToDefuse = null;
        body.getNavigation().stop();
    }

    @Override
    protected boolean canStillUse(ServerLevel level, Allay body, long gameTime) {
        // The run ends when navigation finishes, or when the target is cleared, dead or no longer
        // defusable. The cast assumes every target implements Defusable.
        return body.getNavigation().isInProgress() &&
                tryingToDefuse != null &&
                tryingToDefuse.isAlive() &&
                ((Defusable) tryingToDefuse).tnt_defuse$defusable();
    }

    @Override
    protected void tick(ServerLevel level, Allay body, long gameTime) {
        // Clearing the target after defusing makes the next canStillUse check false, which ends
        // the run through stop.
        if (body.distanceTo(tryingToDefuse) < 2f) {
            ((Defusable) tryingToDefuse).tnt_defuse$defuse(tryingToDefuse, null);
            tryingToDefuse = null;
            // The criterion fires only if the allay has a liked player, and fires for that player.
            AllayAi.getLikedPlayer(body).ifPresent(AdvancementCriteria.ALLAY_DEFUSE_TNT::trigger);
        } else {
            // Re-issues the path every tick, so the allay follows a target that moves and
            // navigation stays in progress.
            body.getNavigation().moveTo(tryingToDefuse, this.speedModifier);
        }
    }

    protected AABB getSearchArea(BlockPos blockPos) {
        // A one-block box inflated by 16 on every side spans 33 blocks per axis, centred on the
        // allay's block.
        return new AABB(blockPos).inflate(16.0);
    }
}
