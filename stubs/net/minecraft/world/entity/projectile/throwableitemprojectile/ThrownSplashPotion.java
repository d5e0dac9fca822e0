// Stand-in for Minecraft's class.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrownSplashPotion extends AbstractThrownPotion {
    /**
     * Starts at origin; Minecraft's, at the thrower.
     */
    public ThrownSplashPotion(Level level, Entity owner, ItemStack item) {
        super(EntityTypes.SPLASH_POTION, level);
        this.owner = owner;
        this.item = item;
    }
}
