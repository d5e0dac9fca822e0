// Stand-in for Minecraft's class.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import java.util.Locale;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public record Advancement(JsonObject json) {
    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonObject criteria = new JsonObject();
        public static Builder advancement() { return new Builder(); }

        public Builder display(Item icon, Component title, Component description, AdvancementType type,
                               boolean showToast, boolean announceToChat, boolean hidden) {
            JsonObject display = new JsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", icon.toString());
            display.add("icon", item);
            display.addProperty("title", title.text());
            display.addProperty("description", description.text());
            display.addProperty("frame", type.name().toLowerCase(Locale.ROOT));
            display.addProperty("show_toast", showToast);
            display.addProperty("announce_to_chat", announceToChat);
            display.addProperty("hidden", hidden);
            json.add("display", display);
            return this;
        }

        public Builder rewards(AdvancementRewards.Builder rewards) {
            JsonObject json = new JsonObject();
            json.addProperty("experience", rewards.experience());
            this.json.add("rewards", json);
            return this;
        }

        /**
         * The criterion's instance is never written, only its trigger id; Minecraft also writes
         * the instance as the criterion's conditions.
         */
        public Builder addCriterion(String name, Criterion<?> criterion) {
            JsonObject json = new JsonObject();
            json.addProperty("trigger", BuiltInRegistries.TRIGGER_TYPES.getKey(criterion.trigger()).toString());
            criteria.add(name, json);
            this.json.add("criteria", criteria);
            return this;
        }
        public void save(BootstrapContext<Advancement> context, Identifier id) { context.register(id, new Advancement(json)); }
    }
}
