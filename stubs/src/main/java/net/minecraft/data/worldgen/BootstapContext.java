// Stand-in for Minecraft 1.20.1's BootstapContext: collects the entries a registry bootstrap registers.
package net.minecraft.data.worldgen;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;

public final class BootstapContext<T> {
    public final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();

    public void m_255272_(ResourceKey<T> key, T value) {
        if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("duplicate entry " + key);
    }

    public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) { return HolderSet.Named::new; }
}
