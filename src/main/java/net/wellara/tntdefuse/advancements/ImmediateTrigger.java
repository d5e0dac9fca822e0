/*
 * Fires the immediate trigger, completing the root advancement for the joining player.
 */
package net.wellara.tntdefuse.advancements;

import net.minecraft.server.level.ServerPlayer;

public class ImmediateTrigger {
    public static void onJoin(ServerPlayer player) {
        AdvancementCriteria.IMMEDIATE.trigger(player);
    }
}
