// Stand-in for NeoForge's class.
package net.neoforged.neoforge.data.event;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.neoforged.bus.api.Event;

/** Collects the providers that its listeners create or add; run() then runs them into the output folder. */
public abstract class GatherDataEvent extends Event {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    protected GatherDataEvent(Path outputFolder) { output = new PackOutput(outputFolder); }

    public <T extends DataProvider> T addProvider(T provider) {
        providers.add(provider);
        return provider;
    }

    public <T extends DataProvider> T createProvider(Function<PackOutput, T> factory) { return addProvider(factory.apply(output)); }

    public <T extends DataProvider> T createProvider(BiFunction<PackOutput, CompletableFuture<HolderLookup.Provider>, T> factory) {
        // The lookup given here is an empty, already completed provider, unlike NeoForge, which
        // supplies the game's registry lookup.
        return addProvider(factory.apply(output, CompletableFuture.completedFuture(new HolderLookup.Provider() {})));
    }

    public void run() throws IOException { for (DataProvider provider : providers) provider.run(output); }

    public static class Client extends GatherDataEvent {
        public Client(Path outputFolder) { super(outputFolder); }
    }
}
