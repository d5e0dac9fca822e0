// Stand-in for Minecraft's class.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;

public class Registries {
    public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(Identifier.parse("item"));
    public static final ResourceKey<Registry<Potion>> POTION = new ResourceKey<>(Identifier.parse("potion"));
}
