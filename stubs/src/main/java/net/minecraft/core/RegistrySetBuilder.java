// Stand-in for Minecraft 1.20.1's RegistrySetBuilder: registries and the bootstraps that fill them.
package net.minecraft.core;

import java.util.*;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public final class RegistrySetBuilder {
    private final Map<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> bootstraps = new LinkedHashMap<>();

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) { bootstraps.put(key, bootstrap); return this; }

    /**
     * Takes no registry access and returns plain maps, unlike the game's build.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, ?>> build() {
        Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, ?>> built = new LinkedHashMap<>();
        bootstraps.forEach((key, bootstrap) -> {
            BootstapContext ctx = new BootstapContext<>();
            bootstrap.run(ctx);
            built.put(key, ctx.entries);
        });
        return built;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }
}
