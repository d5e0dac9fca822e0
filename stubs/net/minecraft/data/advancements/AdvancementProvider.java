// Stand-in for Minecraft's class.
package net.minecraft.data.advancements;

import java.io.IOException;
import java.util.*;
import net.minecraft.advancements.Advancement;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;

public class AdvancementProvider implements DataProvider {
    private final List<AdvancementSubProvider.Factory> subProviders;

    public AdvancementProvider(List<AdvancementSubProvider.Factory> subProviders) { this.subProviders = subProviders; }

    @Override public void run(PackOutput output) throws IOException {
        Map<Identifier, Advancement> saved = new LinkedHashMap<>();
        // A repeated id silently overwrites the earlier advancement, whereas Minecraft's provider
        // throws on duplicates.
        for (AdvancementSubProvider.Factory factory : subProviders) factory.create(saved::put).generate();
        for (Map.Entry<Identifier, Advancement> entry : saved.entrySet())
            output.write("data/" + entry.getKey().namespace() + "/advancement/" + entry.getKey().path() + ".json", entry.getValue().json());
    }
}
