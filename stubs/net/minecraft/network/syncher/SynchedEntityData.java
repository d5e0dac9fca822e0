// Stand-in for Minecraft's class.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    /**
     * Any key works; Minecraft's requires definition.
     */
    public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key, value); }
    @SuppressWarnings("unchecked") public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key); }
}
