// Stand-in for Forge 47's registry: entries by name, in the order they were registered.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public final class ForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    ForgeRegistry(String name) { key = ResourceKey.createRegistryKey(new ResourceLocation(name)); }

    public ResourceKey<Registry<V>> key() { return key; }

    void register(ResourceLocation name, V value) {
        if (entries.putIfAbsent(name, value) != null) throw new IllegalStateException("duplicate registration " + name);
    }

    public V getValue(ResourceLocation name) { return entries.get(name); }

    public ResourceLocation getKey(Object value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
