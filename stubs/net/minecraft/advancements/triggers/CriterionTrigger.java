// Stand-in for Minecraft's class.
package net.minecraft.advancements.triggers;

import net.minecraft.advancements.Criterion;

/**
 * Asks for no listener or codec methods, unlike Minecraft's interface.
 */
public interface CriterionTrigger<T> {
    default Criterion<T> createCriterion(T instance) { return new Criterion<>(this, instance); }
}
