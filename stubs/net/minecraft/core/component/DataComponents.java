// Stand-in for Minecraft's class.
package net.minecraft.core.component;

import net.minecraft.world.item.alchemy.PotionContents;

public class DataComponents {
    /**
     * A bare marker with no codec or registry id, unlike Minecraft's registered component type.
     */
    public static final DataComponentType<PotionContents> POTION_CONTENTS = new DataComponentType<>();
}
