// Replacement for skulllib's SLIBItemModelProvider, written from the mod's calls: writes
// assets/<modid>/models/item/<item>.json for each model the subclass builds.
package org.reaper.skulllib.io.gen.client.item;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.data.DataProvider;
import net.minecraft.world.item.Item;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class SLIBItemModelProvider implements DataProvider {
    private final Path folder;
    private final String modid;
    private final Map<String, JsonObject> models = new LinkedHashMap<>();
    protected final Tools tools = new Tools();

    protected SLIBItemModelProvider(GatherDataEvent event, String modid) {
        this.folder = event.getGenerator().getPackOutput().outputFolder();
        this.modid = modid;
    }

    protected abstract void registerModels();

    @Override
    public void run() throws IOException {
        models.clear();
        registerModels();
        for (Map.Entry<String, JsonObject> model : models.entrySet())
            DataProvider.saveStable(model.getValue(), folder.resolve("assets/" + modid + "/models/item/" + model.getKey() + ".json"));
    }

    @Override public String m_6055_() { return "Item Models: " + modid; }

    public final class Tools {
        public ModelBuilder builder(Item item) { return new ModelBuilder(ForgeRegistries.ITEMS.getKey(item).path()); }
    }

    public final class ModelBuilder {
        private final String name;
        private final JsonObject json = new JsonObject();

        private ModelBuilder(String name) { this.name = name; }

        public ModelBuilder parent(ItemParent parent) { json.addProperty("parent", parent.location()); return this; }

        public void build() { models.put(name, json); }
    }
}
