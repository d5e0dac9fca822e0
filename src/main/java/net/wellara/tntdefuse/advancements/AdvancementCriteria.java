/*
 * Holds the mod's four player-triggered advancement criteria as static fields. Each field
 * registers itself in the trigger-type registry when the class initializes. Datagen builds
 * advancement criteria from these fields, and gameplay code fires them for a player.
 */
package net.wellara.tntdefuse.advancements;

import net.wellara.tntdefuse.TNTDefuse;
import net.minecraft.advancements.triggers.CriterionTrigger;
import net.minecraft.advancements.triggers.PlayerTrigger;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class AdvancementCriteria {
    public static final PlayerTrigger ALLAY_DEFUSE_TNT = register("allay_defuse_tnt", new PlayerTrigger());
    public static final PlayerTrigger PLAYER_DEFUSE_TNT = register("player_defuse_tnt", new PlayerTrigger());
    public static final PlayerTrigger PLAYER_DEFUSE_SULFUR_CUBE = register("player_defuse_sulfur_cube", new PlayerTrigger());
    public static final PlayerTrigger IMMEDIATE = register("immediate", new PlayerTrigger());

    /**
     * The generic return type hands back the same PlayerTrigger instance that was registered, so
     * each field keeps its concrete type.
     */
    private static <T extends CriterionTrigger<?>> T register(String name, T criterion) {
        return Registry.register(BuiltInRegistries.TRIGGER_TYPES, name, criterion);
    }

    /**
     * The method body only logs. Calling it matters because it forces class initialization and so
     * runs the register calls above.
     */
    public static void registerAdvancementCriteria() {
        TNTDefuse.LOGGER.info("Registering advancement criteria for " + TNTDefuse.MOD_ID);
    }
}
