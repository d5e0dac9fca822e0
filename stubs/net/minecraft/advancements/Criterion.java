// Stand-in for Minecraft's class.
package net.minecraft.advancements;

import net.minecraft.advancements.triggers.CriterionTrigger;

public record Criterion<T>(CriterionTrigger<T> trigger, T instance) {}
