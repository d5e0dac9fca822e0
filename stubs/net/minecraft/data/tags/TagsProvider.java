// Stand-in for Minecraft's class.
package net.minecraft.data.tags;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.tags.*;

public abstract class TagsProvider<T> implements DataProvider {
    private final Map<TagKey<T>, TagBuilder> builders = new LinkedHashMap<>();
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;

    protected TagsProvider(CompletableFuture<HolderLookup.Provider> lookupProvider) { this.lookupProvider = lookupProvider; }
    protected abstract void addTags(HolderLookup.Provider provider);
    protected TagBuilder getOrCreateRawBuilder(TagKey<T> tag) { return builders.computeIfAbsent(tag, key -> new TagBuilder()); }

    @Override public void run(PackOutput output) throws IOException {
        addTags(lookupProvider.join());
        // Writes entries unchecked; Minecraft's fails when an element is missing from the
        // registry.
        for (Map.Entry<TagKey<T>, TagBuilder> entry : builders.entrySet()) output.write(entry.getKey().file(), entry.getValue().build());
    }
}
