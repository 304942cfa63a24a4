// Replacement for skulllib's SLIBLanguageProvider, written from the mod's calls: for each language,
// collects the subclass's translations and writes assets/<modid>/lang/<locale>.json.
package org.reaper.skulllib.io.gen.client.lang;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.*;
import net.minecraft.data.DataProvider;

public abstract class SLIBLanguageProvider implements DataProvider {
    public enum Language {
        ENGLISH("en_us");

        private final String locale;

        Language(String locale) { this.locale = locale; }
    }

    private final Path folder;
    private final String modid;
    protected Language language;
    protected final Lang lang = new Lang();

    protected SLIBLanguageProvider(GatherDataEvent event, String modid) {
        this.folder = event.getGenerator().getPackOutput().outputFolder();
        this.modid = modid;
    }

    protected abstract void addTranslations();

    @Override
    public void run() throws IOException {
        for (Language l : Language.values()) {
            language = l;
            lang.entries.clear();
            addTranslations();
            if (lang.entries.isEmpty()) continue;
            JsonObject json = new JsonObject();
            lang.entries.forEach(json::addProperty);
            DataProvider.saveStable(json, folder.resolve("assets/" + modid + "/lang/" + l.locale + ".json"));
        }
    }

    @Override public String m_6055_() { return "Languages: " + modid; }

    public static final class Lang {
        private final Map<String, String> entries = new TreeMap<>();

        public void addEntity(RegistryObject<? extends EntityType<?>> type, String name) { add("entity", type.getId(), name); }

        public void addItem(Item item, String name) { add("item", ForgeRegistries.ITEMS.getKey(item), name); }

        private void add(String kind, ResourceLocation id, String name) {
            if (entries.putIfAbsent(kind + "." + id.namespace() + "." + id.path(), name) != null)
                throw new IllegalStateException("duplicate translation " + kind + "." + id);
        }
    }
}
