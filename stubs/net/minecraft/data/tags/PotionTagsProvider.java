// Stand-in for Minecraft's class.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.alchemy.Potion;

public abstract class PotionTagsProvider extends TagsProvider<Potion> {
    /**
     * Drops output; run is passed it.
     */
    public PotionTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) { super(lookupProvider); }
}
