// Replacement for skulllib's ProviderList, written from the mod's calls: adds its providers to the
// generator when the event includes the side asked for.
package org.reaper.skulllib.io.gen;

import java.util.List;
import java.util.function.Function;
import net.minecraft.data.DataProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.LogicalSide;

public final class ProviderList {
    private final List<Function<GatherDataEvent, ? extends DataProvider>> providers;

    private ProviderList(List<Function<GatherDataEvent, ? extends DataProvider>> providers) { this.providers = providers; }

    @SafeVarargs
    public static ProviderList of(Function<GatherDataEvent, ? extends DataProvider>... providers) { return new ProviderList(List.of(providers)); }

    public void register(LogicalSide side, GatherDataEvent event) {
        boolean run = side == LogicalSide.CLIENT ? event.includeClient() : event.includeServer();
        providers.forEach(p -> event.getGenerator().addProvider(run, p.apply(event)));
    }
}
