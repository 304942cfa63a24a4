// Stand-in for Forge 47's DatapackBuiltinEntriesProvider: runs the builder's bootstraps and writes the
// entries of the given namespaces as JSON, at data/<namespace>/[<registry namespace>/]<registry path>/<name>.json.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.world.BiomeModifier;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    /**
     * Forge uses the registries future; this stub ignores it.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<?> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public void run() throws IOException {
        for (Map.Entry<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, ?>> registry : builder.build().entrySet()) {
            ResourceLocation reg = registry.getKey().location();
            String dir = reg.namespace().equals("minecraft") ? reg.path() : reg.namespace() + "/" + reg.path();
            for (Map.Entry<ResourceKey<?>, ?> entry : registry.getValue().entrySet()) {
                ResourceLocation id = entry.getKey().location();
                // Each kept entry is cast to BiomeModifier for toJson, where Forge encodes it with
                // its registry's codec.
                if (modIds.contains(id.namespace()))
                    DataProvider.saveStable(((BiomeModifier) entry.getValue()).toJson(),
                            output.outputFolder().resolve("data/" + id.namespace() + "/" + dir + "/" + id.path() + ".json"));
            }
        }
    }

    @Override public String m_6055_() { return "Registries"; }
}
