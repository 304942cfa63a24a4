// The example host: plays the game's part around the mod (the stand-in Forge loader, levels and client)
// and prints what the mod's own code does. `data <folder>` runs data generation instead.
package example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.reaper.skulllib.BaseMod;
import org.reaper.skulllib.io.network.NetworkCreator;

public final class ExampleHost {
    private ExampleHost() {}

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("data")) {
            data(Path.of(args[1]));
            return;
        }
        Object mod = ModLoader.load(Dist.CLIENT);
        printLoading(mod);
    }

    private static void say(String format, Object... args) { System.out.printf(format + "%n", args); }

    private static void printLoading(Object mod) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("tpo:lizard"));
        say("entity type tpo:lizard: %s, %s wide, %s high, create() makes a %s", type.getCategory(), type.m_20678_(), type.m_20679_(),
                type.create(new ServerLevel()).getClass().getSimpleName());
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("tpo:lizard_spawn_egg"));
        say("item tpo:lizard_spawn_egg: spawn egg for %s, colours #%06X and #%06X", ForgeRegistries.ENTITY_TYPES.getKey(egg.getType()),
                egg.getColor(0) & 0xFFFFFF, egg.getColor(1) & 0xFFFFFF);
        AttributeSupplier attributes = DefaultAttributes.getSupplier(type);
        say("attributes: max health %s, follow range %s, movement speed %s", attributes.getValue(Attributes.f_22276_),
                attributes.getValue(Attributes.f_22277_), attributes.getValue(Attributes.f_22279_));
        SpawnPlacements.Data placement = SpawnPlacements.get(type);
        say("spawn placement: %s, %s, rule from %s", placement.placement(), placement.heightmap(), placement.predicate().getClass().getNestHost().getSimpleName());
        NetworkCreator channel = NetworkCreator.get("tpo");
        for (int i = 0; i < channel.getPackets().size(); i++)
            say("channel %s (protocol %d) packet %d: %s", channel.getName(), channel.getVersion(), i, channel.getPackets().get(i).getSimpleName());
        say("proxy: %s", ((BaseMod<?>) mod).getProxy().getClass().getSimpleName());
        say("renderer for tpo:lizard makes a %s", EntityRenderers.create(type).getClass().getSimpleName());
        say("AddLayers reached %s", ModLoader.reached.get(EntityRenderersEvent.AddLayers.class.getName()));
        say("mod bus listeners: %s", ModLoader.modBus.listenerNames().stream().filter(n -> !n.contains("$$Lambda")).toList());
    }

    private static void data(Path folder) throws Exception {
        ModLoader.load(Dist.CLIENT);
        ModLoader.runData(folder, true, true);
        try (Stream<Path> files = Files.walk(folder)) {
            for (Path file : files.filter(Files::isRegularFile).sorted().toList())
                say("%s:%n%s", folder.relativize(file), Files.readString(file).strip());
        }
    }
}
