// Stand-in for Minecraft's class.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.advancements.triggers.PlayerTrigger;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    /**
     * Stub-only record of fired triggers.
     */
    public final List<PlayerTrigger> triggers = new ArrayList<>();

    public ServerPlayer(Level level) { super(level); }
}
