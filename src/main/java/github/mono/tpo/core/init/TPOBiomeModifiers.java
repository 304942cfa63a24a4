package github.mono.tpo.core.init;

import github.mono.tpo.TPOConstants;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

/**
 * <h1>TPOBiomeModifiers</h1>
 * <p> This class is responsible for registering all the biome modifiers for the mod. </p>
 */
public final class TPOBiomeModifiers {

    /** The biome modifier to add lizard spawns to the tagged biomes */
    public static final ResourceKey<BiomeModifier> ADD_LIZARD = regKey("lizard");

    /**
     * A method to register all {@link net.minecraftforge.common.world.BiomeModifier}(s) for the mod.
     * @param ctx The {@link net.minecraft.data.worldgen.BootstapContext}
     */
    public static void bootstrap(@NotNull BootstapContext<BiomeModifier> ctx) {
        // The biome lookup must come from the bootstrap context so the tag resolves against the
        // registries being generated.
        HolderGetter<Biome> biomes = ctx.m_255420_(Registries.f_256952_);
        // The spawn entry has weight 45 and groups of 3 to 5 lizards in every biome of the chosen
        // tag.
        ctx.m_255272_(ADD_LIZARD, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(BiomeTags.f_207607_), List.of(
                new MobSpawnSettings.SpawnerData(TPOEntities.LIZARD.get(), 45, 3, 5)
        )));
    }

    /**
     * A helper method intended for easier {@link ResourceKey} registration.
     *
     * @param name The registry name
     * @return The {@link ResourceKey} of the registration
     */
    private static @NotNull ResourceKey<BiomeModifier> regKey(String name) {
        // The key name gets an "add_" prefix, so "lizard" becomes "add_lizard" in the mod
        // namespace.
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS,
                TPOConstants.RESOURCE.modLoc("add_" + name));
    }

    /**
     * Default Constructor for a {@link TPOBiomeModifiers} object
     */
    private TPOBiomeModifiers() {
        // Throwing here also blocks reflective construction, not only direct calls.
        throw new UnsupportedOperationException(
                "This is a utility class and cannot be instantiated");
    }
}
