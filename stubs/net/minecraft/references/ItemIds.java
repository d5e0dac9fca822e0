// Stand-in for Minecraft's class.
package net.minecraft.references;

import net.minecraft.resources.*;
import net.minecraft.world.item.Item;

public class ItemIds {
    public static final ResourceKey<Item> POTION = new ResourceKey<>(Identifier.parse("potion"));
    public static final ResourceKey<Item> SPLASH_POTION = new ResourceKey<>(Identifier.parse("splash_potion"));
    public static final ResourceKey<Item> LINGERING_POTION = new ResourceKey<>(Identifier.parse("lingering_potion"));
}
