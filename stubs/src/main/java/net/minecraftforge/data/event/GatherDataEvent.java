// Stand-in for Forge 47's GatherDataEvent: posted on the mod bus in a data run.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final boolean client, server;

    public GatherDataEvent(DataGenerator generator, boolean client, boolean server) {
        this.generator = generator;
        this.client = client;
        this.server = server;
    }

    public DataGenerator getGenerator() { return generator; }

    /**
     * Always null here; Forge's future completes with the registry lookup provider.
     */
    public CompletableFuture<?> getLookupProvider() { return CompletableFuture.completedFuture(null); }

    public boolean includeClient() { return client; }

    public boolean includeServer() { return server; }
}
