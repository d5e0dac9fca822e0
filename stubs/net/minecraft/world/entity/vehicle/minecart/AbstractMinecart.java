// Stand-in for Minecraft's class.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class AbstractMinecart extends Entity {
    protected AbstractMinecart(EntityType<?> type, Level level) { super(type, level); }
}
