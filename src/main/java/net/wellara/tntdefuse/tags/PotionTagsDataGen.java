/*
 * Generates the mod's potion tag data, putting the water potion into the defusing potions tag.
 */
package net.wellara.tntdefuse.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.PotionTagsProvider;
import net.minecraft.tags.TagEntry;
import net.minecraft.world.item.alchemy.Potions;

public class PotionTagsDataGen extends PotionTagsProvider {

    public PotionTagsDataGen(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // unwrapKey returns an Optional, and get() throws if it is empty; the key's identifier
        // becomes the tag's single element.
        getOrCreateRawBuilder(ModTags.DEFUSING_POTIONS).add(TagEntry.element(Potions.WATER.unwrapKey().get().identifier()));
    }
}
