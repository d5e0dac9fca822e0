// Stand-in for Minecraft's class.
package net.minecraft.data.advancements;

import net.minecraft.advancements.Advancement;
import net.minecraft.data.worldgen.BootstrapContext;

/**
 * An abstract class here; Minecraft's is an interface.
 */
public abstract class AdvancementSubProvider {
    protected final BootstrapContext<Advancement> output;

    protected AdvancementSubProvider(BootstrapContext<Advancement> output) { this.output = output; }
    public abstract void generate();

    public interface Factory {
        AdvancementSubProvider create(BootstrapContext<Advancement> context);
    }
}
