// Stand-in for Forge 47's mod loading: finds the mod through META-INF/mods.toml, @Mod and
// @Mod.EventBusSubscriber, constructs it and posts the loading events; also runs data generation.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.registries.*;

public final class ModLoader {
    public static Dist dist = Dist.CLIENT;
    public static IEventBus modBus = new IEventBus();
    public static final Map<String, List<String>> reached = new LinkedHashMap<>();

    private ModLoader() {}

    public static Object load(Dist side) throws Exception {
        dist = side;
        modBus = new IEventBus();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        // Only the first modId in mods.toml is taken, where Forge loads every mod the file
        // declares.
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
        if (!id.find()) throw new IllegalStateException("no modId in " + toml);
        Class<?> modClass = null;
        for (Class<?> c : scan(toml.toURI(), loader)) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(id.group(1))) modClass = c;
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber must name this modid to be registered; Forge falls back to the file's
            // only mod when modid is empty.
            if (sub != null && sub.modid().equals(id.group(1)) && Arrays.asList(sub.value()).contains(side))
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        if (modClass == null) throw new IllegalStateException("no @Mod class for " + id.group(1));
        Object mod = modClass.getConstructor().newInstance();
        // RegisterEvent goes out for just these three registries, where Forge posts one for each
        // registry.
        post(new RegisterEvent(ForgeRegistries.ITEMS.key()));
        post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES.key()));
        post(new RegisterEvent(ForgeRegistries.PARTICLE_TYPES.key()));
        post(new EntityAttributeCreationEvent());
        post(new SpawnPlacementRegisterEvent());
        post(new FMLCommonSetupEvent());
        if (side == Dist.CLIENT) {
            post(new EntityRenderersEvent.RegisterRenderers());
            post(new EntityRenderersEvent.AddLayers());
            post(new FMLClientSetupEvent());
        }
        return mod;
    }

    public static void runData(Path out, boolean client, boolean server) throws IOException {
        DataGenerator generator = new DataGenerator(out);
        post(new GatherDataEvent(generator, client, server));
        generator.run();
    }

    private static void post(net.minecraftforge.eventbus.api.Event event) {
        reached.put(event.getClass().getName(), modBus.post(event));
    }

    private static List<Class<?>> scan(URI toml, ClassLoader loader) throws IOException {
        Path root = Path.of(toml).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class") && !n.contains("-"))
                    .<Class<?>>map(n -> {
                        try { return Class.forName(n.replace(".class", "").replace('/', '.').replace('\\', '.'), false, loader); }
                        catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
                    }).toList();
        }
    }
}
