// Stand-in for Minecraft's class.
package net.minecraft.core.registries;

import net.minecraft.advancements.triggers.CriterionTrigger;
import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;

/**
 * Both registries start empty, whereas Minecraft's come filled with vanilla entries.
 */
public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>("item");
    public static final Registry<CriterionTrigger<?>> TRIGGER_TYPES = new Registry<>("trigger_type");
}
