// Stand-in for Minecraft's class.
package net.minecraft.world.level.gamerules;

import java.util.*;

public class GameRules {
    public static final String ENTITY_DROPS = "doEntityDrops";
    /**
     * Only this rule; Minecraft has many.
     */
    private final Map<String, Boolean> rules = new HashMap<>(Map.of(ENTITY_DROPS, true));

    public boolean get(String rule) { return rules.get(rule); }
    public void set(String rule, boolean value) { rules.put(rule, value); }
}
