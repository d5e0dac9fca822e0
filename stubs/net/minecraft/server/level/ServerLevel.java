// Stand-in for Minecraft's class.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;

public class ServerLevel extends Level {
    private final GameRules gameRules = new GameRules();
    private long gameTime;

    public ServerLevel() { super(false); }
    public GameRules getGameRules() { return gameRules; }
    public long getGameTime() { return gameTime; }

    /**
     * Only advances time and entities; Minecraft's ticks far more.
     */
    public void tick() {
        gameTime++;
        for (Entity entity : List.copyOf(entities)) if (entity.isAlive()) entity.tick();
        entities.removeIf(entity -> !entity.isAlive());
    }
}
