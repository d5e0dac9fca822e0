// Stand-in for Minecraft's class.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

/** A tag's members are read once from its file on the class path, where data generation writes it. */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    private static final Map<String, JsonArray> VALUES = new HashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }
    public String file() { return "data/" + location.namespace() + "/tags/" + registry.identifier().path() + "/" + location.path() + ".json"; }
    /**
     * Stub-only: reads the tag file from the class path once, caching it; a missing file counts as
     * empty.
     */
    public boolean contains(Identifier id) { return VALUES.computeIfAbsent(file(), TagKey::read).contains(new JsonPrimitive(String.valueOf(id))); }

    private static JsonArray read(String file) {
        try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
            return in == null ? new JsonArray() : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
