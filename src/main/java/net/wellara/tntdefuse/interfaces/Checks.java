/*
 * Decides which items and which nearby entities take part in defusing. An item must carry the
 * defusing-items tag, and the three potion item kinds must also hold a potion in the
 * defusing-potions tag. Entities are picked from a box by exact type.
 */
package net.wellara.tntdefuse.interfaces;

import java.util.Arrays;
import java.util.List;

import net.wellara.tntdefuse.tags.ModTags;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Checks {
    private final static Item[] POTIONS = {Items.POTION, Items.SPLASH_POTION, Items.LINGERING_POTION};
    private final static EntityType<?>[] DEFUSABLES = {EntityTypes.TNT_MINECART, EntityTypes.TNT, EntityTypes.SULFUR_CUBE};

    /**
     * A potion stack with no potion contents falls back to the empty contents, whose potion is
     * absent, so the check yields false.
     */
    public static boolean isDefuseItem(ItemStack itemStack) {
        if (!itemStack.is(ModTags.DEFUSING_ITEMS))
            return false;
        if (isPotion(itemStack)) {
            return itemStack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).potion().map(potion -> potion.is(ModTags.DEFUSING_POTIONS)).orElse(false);
        }
        return true;
    }

    public static boolean isPotion(ItemStack itemStack) {
        return Arrays.stream(POTIONS).anyMatch(itemStack::is);
    }

    public static List<Entity> getDefusableEntities(Level level, AABB aabb) {
        // Matching is on exact entity type, not class, so only the three listed types pass.
        return level.getEntitiesOfClass(Entity.class,
                        aabb).stream()
                .filter(entity -> Arrays.asList(DEFUSABLES).contains(entity.getType())).toList();
    }
}
