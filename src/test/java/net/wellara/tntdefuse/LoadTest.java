/*
 * Checks the mod's loading through host.Main. It covers the registry event that registers the
 * triggers, the COMMON config and its screen, and the trigger fired at login. It also covers the
 * tags and advancements that data generation writes, and Checks.isDefuseItem. The first test
 * asserts that TRIGGER_TYPES is empty before start(), so it must run before any other test calls
 * start(). @Order(1) runs it first, and JUnit runs methods without @Order after it.
 */
package net.wellara.tntdefuse;

import static host.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.wellara.tntdefuse.interfaces.Checks;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** The registration test runs first, to see the triggers being registered. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LoadTest {
    @Test
    @Order(1)
    void registersTriggersOnTheirRegistryEventOnlyAndTheConfig() {
        // Touching MOD_BUS loads Main, whose static block constructs the mod; a RegisterEvent for
        // the item registry alone must leave TRIGGER_TYPES empty.
        MOD_BUS.post(new RegisterEvent(BuiltInRegistries.ITEM));
        assertTrue(BuiltInRegistries.TRIGGER_TYPES.keySet().isEmpty());
        start();
        assertEquals("[minecraft:allay_defuse_tnt, minecraft:player_defuse_tnt, minecraft:player_defuse_sulfur_cube, minecraft:immediate]",
                BuiltInRegistries.TRIGGER_TYPES.keySet().toString());
        // By the time start() returns, the container holds exactly one config, COMMON over
        // Config.SPEC.
        assertEquals(List.of(new ModConfig(ModConfig.Type.COMMON, Config.SPEC)), CONTAINER.configs);
    }

    @Test
    void configScreenIsOverTheMod() {
        assertSame(CONTAINER, ((ConfigurationScreen) CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(CONTAINER, null)).mod);
    }

    @Test
    void loginFiresImmediateOnTheServerOnly() {
        // A login in a ServerLevel records immediate; a login in a plain Level built with true
        // records nothing.
        assertEquals(List.of("immediate"), triggers(login(new ServerLevel())));
        assertEquals(List.of(), triggers(login(new Level(true))));
    }

    @Test
    void writesPackTagsAndAdvancements(@TempDir Path out) throws IOException {
        gatherData(out);
        assertEquals("{}\n", Files.readString(out.resolve("pack.mcmeta")));
        assertEquals("[\"minecraft:water\"]", json(out, "tags/potion/defusing_potions").get("values").toString());
        assertEquals("[\"minecraft:potion\",\"minecraft:splash_potion\",\"minecraft:lingering_potion\"]",
                json(out, "tags/item/defusing_items").get("values").toString());
        // Each row gives the file name, criterion name, trigger path, expected show_toast and
        // announce_to_chat, and experience reward, or "null" when there is none. For example,
        // close_call needs {"close_call":{"trigger":"minecraft:player_defuse_tnt"}}, toast and
        // chat both true, and 50 experience.
        String[][] advancements = {{"root", "immediate", "immediate", "false", "null"}, {"close_call", "close_call", "player_defuse_tnt", "true", "50"},
                {"bomb_squad", "bomb_squad", "allay_defuse_tnt", "true", "25"}, {"cube_saver", "cube_saver", "player_defuse_sulfur_cube", "true", "100"}};
        assertEquals("Close Call", json(out, "advancement/close_call").getAsJsonObject("display").get("title").getAsString());
        for (String[] expected : advancements) {
            JsonObject advancement = json(out, "advancement/" + expected[0]);
            assertEquals("{\"" + expected[1] + "\":{\"trigger\":\"minecraft:" + expected[2] + "\"}}", advancement.get("criteria").toString());
            JsonObject display = advancement.getAsJsonObject("display");
            // Adding "" turns the JSON value into its text, true or false; the file name serves as
            // the failure message.
            assertEquals(expected[3], display.get("show_toast") + "", expected[0]);
            assertEquals(expected[3], display.get("announce_to_chat") + "", expected[0]);
            // Frame and hidden are checked as one string: every advancement is a task that is not
            // hidden.
            assertEquals("task false", display.get("frame").getAsString() + " " + display.get("hidden"));
            // A missing rewards object becomes "null", so root's row compares the same way as the
            // others.
            assertEquals(expected[4], advancement.has("rewards") ? advancement.getAsJsonObject("rewards").get("experience") + "" : "null");
        }
    }

    private static JsonObject json(Path out, String file) throws IOException {
        // All generated data lies under data/tnt_defuse, so file is a path within it, given
        // without .json.
        return JsonParser.parseString(Files.readString(out.resolve("data/tnt_defuse/" + file + ".json"))).getAsJsonObject();
    }

    @Test
    void checksTakeDefuseItemsFromTheGeneratedTags() {
        for (Item item : List.of(Items.POTION, Items.SPLASH_POTION, Items.LINGERING_POTION)) {
            assertTrue(Checks.isDefuseItem(potion(item, true)));
            assertFalse(Checks.isDefuseItem(potion(item, false)));
        }
        assertFalse(Checks.isDefuseItem(new ItemStack(Items.GLASS_BOTTLE)));
    }
}
