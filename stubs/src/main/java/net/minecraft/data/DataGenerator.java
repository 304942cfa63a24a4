// Stand-in for Minecraft 1.20.1's DataGenerator: runs the providers it was given, in order.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

public final class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path folder) { output = new PackOutput(folder); }

    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public List<String> providerNames() { return providers.stream().map(DataProvider::m_6055_).toList(); }

    /**
     * No output cache here; the game passes one to each provider.
     */
    public void run() throws IOException {
        for (DataProvider provider : providers) provider.run();
    }
}
