/*
 * Generates the mod's item tag data during data generation, filling the defusing items tag with
 * three kinds of potion item.
 */
package net.wellara.tntdefuse.tags;

import java.util.concurrent.CompletableFuture;

import net.wellara.tntdefuse.TNTDefuse;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.references.ItemIds;
import net.neoforged.neoforge.common.data.ItemTagsProvider;

public class ItemTagsDataGen extends ItemTagsProvider {

    public ItemTagsDataGen(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, TNTDefuse.MOD_ID);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Entries go in by identifier through the raw builder, and the chained calls add the
        // drinkable, splash and lingering potion items to the same tag.
        getOrCreateRawBuilder(ModTags.DEFUSING_ITEMS).addElement(ItemIds.POTION.identifier()).addElement(ItemIds.SPLASH_POTION.identifier()).addElement(ItemIds.LINGERING_POTION.identifier());
    }
}
