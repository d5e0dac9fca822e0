// Stand-in for Minecraft's class.
package net.minecraft.advancements.triggers;

import java.util.Optional;
import net.minecraft.server.level.ServerPlayer;

/** Fired triggers are recorded on the player; advancements are not evaluated. */
public class PlayerTrigger implements CriterionTrigger<PlayerTrigger.TriggerInstance> {
    public void trigger(ServerPlayer player) { player.triggers.add(this); }
    public record TriggerInstance(Optional<?> player) {}
}
