// Stand-in for Minecraft's class.
package net.minecraft.advancements;

public class AdvancementRewards {
    /**
     * Keeps experience only, unlike Minecraft's rewards, which also hold loot, recipes and a
     * function.
     */
    public record Builder(int experience) {
        public static Builder experience(int experience) { return new Builder(experience); }
    }
}
