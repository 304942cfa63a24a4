/*
 * Checks the mod's data generation in two ways: runData writes files into a temporary folder made
 * for each test, which are compared with expected JSON, while providers posts a GatherDataEvent
 * straight to the mod bus and reads back which providers were added for the chosen sides. The mod
 * is loaded once, as the client, before any test runs.
 */
package github.mono.tpo;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.nio.file.*;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Data generation: DataRunner's providers and what they write. */
class DataRunTest {
    @TempDir
    Path dir;

    @BeforeAll
    static void load() throws Exception { ModLoader.load(Dist.CLIENT); }

    /**
     * Both sides are parsed before comparing, so whitespace and the order of object keys do not
     * matter; file is a path relative to the temporary folder.
     */
    void assertJson(String expected, String file) throws Exception {
        assertEquals(JsonParser.parseString(expected), JsonParser.parseString(Files.readString(dir.resolve(file))));
    }

    @Test
    void dataRunWritesTheLangItemModelAndBiomeModifier() throws Exception {
        ModLoader.runData(dir, true, true);
        try (Stream<Path> files = Files.walk(dir)) {
            // Counting every regular file means one extra or missing output fails the test before
            // any content is compared.
            assertEquals(3, files.filter(Files::isRegularFile).count());
        }
        assertJson("{\"entity.tpo.lizard\": \"Lizard\", \"item.tpo.lizard_spawn_egg\": \"Lizard Spawn Egg\"}", "assets/tpo/lang/en_us.json");
        assertJson("{\"parent\": \"minecraft:item/template_spawn_egg\"}", "assets/tpo/models/item/lizard_spawn_egg.json");
        assertJson("{\"type\": \"forge:add_spawns\", \"biomes\": \"#minecraft:is_badlands\", \"spawners\": "
                + "[{\"type\": \"tpo:lizard\", \"weight\": 45, \"minCount\": 3, \"maxCount\": 5}]}", "data/tpo/forge/biome_modifier/add_lizard.json");
    }

    /**
     * A new generator on each call keeps names added by an earlier call out of the returned list.
     */
    List<String> providers(boolean client, boolean server) {
        DataGenerator generator = new DataGenerator(dir);
        ModLoader.modBus.post(new GatherDataEvent(generator, client, server));
        return generator.providerNames();
    }

    @Test
    void eachSidesProvidersRunOnlyWhenTheEventIncludesThatSide() {
        assertEquals(List.of("Languages: tpo", "Item Models: tpo"), providers(true, false));
        assertEquals(List.of("Mob Spawns: tpo", "BiomeModifiers: tpo"), providers(false, true));
        // With both sides on, exactly the four names seen above appear, and none twice.
        assertEquals(4, providers(true, true).stream().distinct().count());
    }
}
