/*
 * Data generator that writes four advancements under the mod namespace. The provider receives a
 * list of factories, and each factory creates one sub-provider bound to the bootstrap context.
 * Each sub-provider's generate builds one advancement and saves it under its own path. Each
 * advancement has one criterion built from a trigger in AdvancementCriteria with an empty player
 * predicate, so firing that trigger for any player completes it. The root advancement completes on
 * join, and the others complete when defusal code fires their triggers.
 */
package net.wellara.tntdefuse.advancements;

import java.util.List;
import java.util.Optional;

import net.wellara.tntdefuse.TNTDefuse;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.triggers.PlayerTrigger;
import net.minecraft.data.advancements.AdvancementProvider;
import net.minecraft.data.advancements.AdvancementSubProvider;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Items;

public class AdvancementsDatagen extends AdvancementProvider {
    /**
     * Holds one factory per advancement. Adding an advancement needs a new factory here plus a
     * sub-provider that saves it under a unique path.
     */
    private static final List<AdvancementSubProvider.Factory> subProviders = List.of(
            new AdvancementGeneratorFactoryRoot(),
            new AdvancementGeneratorFactoryCloseCall(),
            new AdvancementGeneratorFactoryBombSquad(),
            new AdvancementGeneratorFactoryCubeSaver());

    public AdvancementsDatagen() {super(subProviders);}

    /**
     * Each factory only binds a new sub-provider to the bootstrap context it is given. The four
     * factories differ only in which sub-provider they build.
     */
    public static class AdvancementGeneratorFactoryRoot implements AdvancementSubProvider.Factory {
        @Override
        public AdvancementSubProvider create(BootstrapContext<Advancement> bootstrapContext) {
            return new AdvancementGeneratorRoot(bootstrapContext);
        }
    }
    public static class AdvancementGeneratorFactoryCloseCall implements AdvancementSubProvider.Factory {
        @Override
        public AdvancementSubProvider create(BootstrapContext<Advancement> bootstrapContext) {
            return new AdvancementGeneratorCloseCall(bootstrapContext);
        }
    }
    public static class AdvancementGeneratorFactoryBombSquad implements AdvancementSubProvider.Factory {
        @Override
        public AdvancementSubProvider create(BootstrapContext<Advancement> bootstrapContext) {
            return new AdvancementGeneratorBombSquad(bootstrapContext);
        }
    }
    public static class AdvancementGeneratorFactoryCubeSaver implements AdvancementSubProvider.Factory {
        @Override
        public AdvancementSubProvider create(BootstrapContext<Advancement> bootstrapContext) {
            return new AdvancementGeneratorCubeSaver(bootstrapContext);
        }
    }

    public static class AdvancementGeneratorRoot extends AdvancementSubProvider {
        protected AdvancementGeneratorRoot(BootstrapContext<Advancement> output) {
            super(output);
        }

        @Override
        public void generate() {
            // The three booleans are showToast, announceChat and hidden. All false means the root
            // gives no toast and no chat message when earned.
            Advancement.Builder.advancement().display(
                            Items.TNT,
                            Component.literal("TNT Defusing mod!"),
                            Component.literal("This server has TNT Defusal!"),
                            AdvancementType.TASK,
                            false,
                            false,
                            false
                    )
                    .addCriterion("immediate", AdvancementCriteria.IMMEDIATE.createCriterion(new PlayerTrigger.TriggerInstance(Optional.empty())))
                    .save(output, Identifier.fromNamespaceAndPath(TNTDefuse.MOD_ID, "root"));
        }
    }
    public static class AdvancementGeneratorCloseCall extends AdvancementSubProvider {
        protected AdvancementGeneratorCloseCall(BootstrapContext<Advancement> output) {
            super(output);
        }

        @Override
        public void generate() {
            // Shows a toast and a chat announcement, and grants 50 experience when the criterion
            // completes.
            Advancement.Builder.advancement()
                    .display(
                            Items.FLINT_AND_STEEL,
                            Component.literal("Close Call"),
                            Component.literal("Stop an explosion in the nick of time"),
                            AdvancementType.TASK,
                            true,
                            true,
                            false
                    )
                    .rewards(AdvancementRewards.Builder.experience(50))
                    .addCriterion("close_call", AdvancementCriteria.PLAYER_DEFUSE_TNT.createCriterion(new PlayerTrigger.TriggerInstance(Optional.empty())))
                    .save(output, Identifier.fromNamespaceAndPath(TNTDefuse.MOD_ID, "close_call"));
        }
    }
    /**
     * Completes through the allay trigger, which the allay behavior fires for the player the allay
     * likes, not for the player holding anything.
     */
    public static class AdvancementGeneratorBombSquad extends AdvancementSubProvider {
        protected AdvancementGeneratorBombSquad(BootstrapContext<Advancement> output) {
            super(output);
        }

        @Override
        public void generate() {
            // Shows a toast and a chat announcement, and grants 25 experience.
            Advancement.Builder.advancement()
                    .display(
                            Items.TNT,
                            Component.literal("Bomb Squad"),
                            Component.literal("Have a friend help with defusing"),
                            AdvancementType.TASK,
                            true,
                            true,
                            false
                    )
                    .rewards(AdvancementRewards.Builder.experience(25))
                    .addCriterion("bomb_squad", AdvancementCriteria.ALLAY_DEFUSE_TNT.createCriterion(new PlayerTrigger.TriggerInstance(Optional.empty())))
                    .save(output, Identifier.fromNamespaceAndPath(TNTDefuse.MOD_ID, "bomb_squad"));
        }
    }

    /**
     * Completes through the sulfur cube defusal trigger, and uses a sulfur cube bucket as its
     * icon.
     */
    public static class AdvancementGeneratorCubeSaver extends AdvancementSubProvider {
        protected AdvancementGeneratorCubeSaver(BootstrapContext<Advancement> output) {
            super(output);
        }

        @Override
        public void generate() {
            // Grants 100 experience, the largest reward of the four.
            Advancement.Builder.advancement()
                    .display(
                            Items.SULFUR_CUBE_BUCKET,
                            Component.literal("Cube Saver"),
                            Component.literal("Stop a poor cube from exploding"),
                            AdvancementType.TASK,
                            true,
                            true,
                            false
                    )
                    .rewards(AdvancementRewards.Builder.experience(100))
                    .addCriterion("cube_saver", AdvancementCriteria.PLAYER_DEFUSE_SULFUR_CUBE.createCriterion(new PlayerTrigger.TriggerInstance(Optional.empty())))
                    .save(output, Identifier.fromNamespaceAndPath(TNTDefuse.MOD_ID, "cube_saver"));
        }
    }
}
