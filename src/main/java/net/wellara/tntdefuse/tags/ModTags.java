/*
 * Declares the tag keys that the data generators fill, one for items and one for potions, both
 * under the mod's namespace.
 */
package net.wellara.tntdefuse.tags;

import net.wellara.tntdefuse.TNTDefuse;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;

public class ModTags {

    public static final TagKey<Item> DEFUSING_ITEMS = TagKey.create(Registries.ITEM,
            Identifier.fromNamespaceAndPath(TNTDefuse.MOD_ID, "defusing_items"));

    /**
     * Potions have their own registry, so this tag is separate from the item tag.
     */
    public static final TagKey<Potion> DEFUSING_POTIONS = TagKey.create(Registries.POTION,
            Identifier.fromNamespaceAndPath(TNTDefuse.MOD_ID, "defusing_potions"));

    /**
     * This only logs, but calling it loads the class, which initializes both static keys.
     */
    public static void registerTags() {
        TNTDefuse.LOGGER.info("Registering tags for tnt_defuse");
    }
}
