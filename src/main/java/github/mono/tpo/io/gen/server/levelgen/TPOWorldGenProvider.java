/*
 * Builds datapack registry entries for the "tpo" namespace from a GatherDataEvent. A shared
 * RegistrySetBuilder fills the biome modifier registry from TPOBiomeModifiers::bootstrap, and the
 * constructor passes that builder to DatapackBuiltinEntriesProvider with the event's pack output
 * and lookup provider.
 */
package github.mono.tpo.io.gen.server.levelgen;

import github.mono.tpo.core.init.TPOBiomeModifiers;

import java.util.Set;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class TPOWorldGenProvider extends DatapackBuiltinEntriesProvider
{
    /**
     * Static and built once, so every provider instance registers the same bootstrap under
     * ForgeRegistries.Keys.BIOME_MODIFIERS.
     */
    public static final RegistrySetBuilder BUILDER =
            new RegistrySetBuilder()
                    .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, TPOBiomeModifiers::bootstrap);

    public TPOWorldGenProvider(@NotNull GatherDataEvent event)
    {
        super(event.getGenerator().getPackOutput(),
                  event.getLookupProvider(),
                  BUILDER,
                  Set.of("tpo"));
    }

    @Contract(pure = true)
    @NotNull
    @Override
    public String m_6055_()
    {
        // Fixed label this provider reports for itself.
        return "BiomeModifiers: tpo";
    }
}
