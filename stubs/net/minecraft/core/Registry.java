// Stand-in for Minecraft's class.
package net.minecraft.core;

import com.google.common.collect.*;
import java.util.Set;
import net.minecraft.resources.Identifier;

public class Registry<T> {
    private final BiMap<Identifier, T> entries = HashBiMap.create();
    private final String name;

    public Registry(String name) { this.name = name; }

    public static <V, T extends V> T register(Registry<V> registry, String name, T value) {
        // A repeated name replaces the old entry here, whereas Minecraft's registry rejects a
        // duplicate key.
        registry.entries.put(Identifier.parse(name), value);
        return value;
    }

    public Identifier getKey(T value) { return entries.inverse().get(value); }
    public Set<Identifier> keySet() { return entries.keySet(); }
    @Override public String toString() { return name; }
}
