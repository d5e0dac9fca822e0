// Stand-in for Minecraft's class.
package net.minecraft.data.worldgen;

import net.minecraft.resources.Identifier;

public interface BootstrapContext<T> {
    void register(Identifier id, T value);
}
