package github.mono.tpo.io.gen;

import github.mono.tpo.io.gen.client.TPOItemModelProvider;
import github.mono.tpo.io.gen.client.TPOLanguageProvider;
import github.mono.tpo.io.gen.server.levelgen.TPOMobSpawnProvider;
import github.mono.tpo.io.gen.server.levelgen.TPOWorldGenProvider;

import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.io.gen.ProviderList;

/**
 * <h1>DataRunner</h1>
 * <p> This class registers the data providers for data generation. </p>
 */

@Mod.EventBusSubscriber(modid = "tpo", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class DataRunner {

    /**
     * This method is executed on {@link GatherDataEvent},
     * and lets necessary providers to be instantiated and
     * the data itself to be generated.
     *
     * @param event The {@link GatherDataEvent}
     */
    @SubscribeEvent
    public static void onGatherData(@NotNull GatherDataEvent event) {
        // Language and item model providers produce client-side assets.
        ProviderList.of(TPOLanguageProvider::new, TPOItemModelProvider::new)
                .register(LogicalSide.CLIENT, event);
        
        // Spawn and world generation providers produce server-side data, which includes the lizard
        // biome modifier.
        ProviderList.of(TPOMobSpawnProvider::new, TPOWorldGenProvider::new)
                .register(LogicalSide.SERVER, event);
    }

    /**
     * Default Constructor for a {@link DataRunner} object
     */
    private DataRunner() {
        // Throwing here also blocks reflective construction, not only direct calls.
        throw new UnsupportedOperationException(
                "This is a utility class and cannot be instantiated");
    }
}
