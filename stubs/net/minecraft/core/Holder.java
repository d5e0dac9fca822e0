// Stand-in for Minecraft's class.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public record Holder<T>(ResourceKey<T> key) {
    public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
    /**
     * Asks the tag for the key, whereas Minecraft's holder checks the tags bound to it.
     */
    public boolean is(TagKey<T> tag) { return tag.contains(key.identifier()); }
}
