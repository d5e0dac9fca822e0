// Stand-in for Minecraft's class.
package net.minecraft.tags;

import com.google.gson.*;
import net.minecraft.resources.Identifier;

public class TagBuilder {
    private final JsonArray values = new JsonArray();

    public TagBuilder add(TagEntry entry) {
        values.add(entry.id().toString());
        return this;
    }

    public TagBuilder addElement(Identifier id) { return add(TagEntry.element(id)); }

    /**
     * Gives JSON here, not Minecraft's list of entries.
     */
    public JsonObject build() {
        JsonObject json = new JsonObject();
        json.add("values", values);
        return json;
    }
}
