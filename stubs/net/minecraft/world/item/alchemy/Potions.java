// Stand-in for Minecraft's class.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.resources.*;

public class Potions {
    public static final Holder<Potion> WATER = new Holder<>(new ResourceKey<>(Identifier.parse("water")));
    public static final Holder<Potion> AWKWARD = new Holder<>(new ResourceKey<>(Identifier.parse("awkward")));
}
