// Stand-in for Forge 47's ForgeBiomeModifiers: add_spawns, in the JSON layout its codec writes.
package net.minecraftforge.common.world;

import com.google.gson.*;
import java.util.List;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.*;
import net.minecraftforge.registries.ForgeRegistries;

public final class ForgeBiomeModifiers {
    private ForgeBiomeModifiers() {}

    public record AddSpawnsBiomeModifier(HolderSet<Biome> biomes, List<MobSpawnSettings.SpawnerData> spawners) implements BiomeModifier {
        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "forge:add_spawns");
            // Only a tag can be written here; Forge's codec also writes a direct list of biomes.
            json.addProperty("biomes", "#" + ((HolderSet.Named<Biome>) biomes).key().location());
            JsonArray list = new JsonArray();
            for (MobSpawnSettings.SpawnerData s : spawners) {
                JsonObject o = new JsonObject();
                o.addProperty("type", ForgeRegistries.ENTITY_TYPES.getKey(s.type()).toString());
                o.addProperty("weight", s.weight());
                o.addProperty("minCount", s.minCount());
                o.addProperty("maxCount", s.maxCount());
                list.add(o);
            }
            json.add("spawners", list);
            return json;
        }
    }
}
