// The example host: plays the game's part around the mod (the stand-in Forge loader, levels and client)
// and prints what the mod's own code does. `data <folder>` runs data generation instead.
package example;

import com.mojang.blaze3d.vertex.PoseStack;
import java.nio.file.*;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.reaper.skulllib.BaseMod;
import org.reaper.skulllib.io.network.NetworkCreator;
import org.reaper.skulllib.server.anim.IAnimateable;
import org.reaper.skulllib.server.tag.IEntityData;

public final class ExampleHost {
    private ExampleHost() {}

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("data")) {
            data(Path.of(args[1]));
            return;
        }
        Object mod = ModLoader.load(Dist.CLIENT);
        printLoading(mod);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("tpo:lizard"));
        ServerLevel level = new ServerLevel();
        LivingEntity lizard = world(level, type);
        client(level, lizard, type);
        say("%n-- a day comes --");
        level.setDayTime(1000);
        run(level, lizard, 400, () -> !lizard.m_5803_() && !isPlaying(lizard, "up"));
    }

    private static boolean isPlaying(LivingEntity mob, String anim) { return ((IAnimateable<?>) mob).getAnimator().isPlaying(anim); }

    private static boolean asleep(LivingEntity mob) { return ((IEntityData) mob).getModEntityData().getBoolean("Sleep"); }

    private static void run(Level level, LivingEntity lizard, int max, BooleanSupplier done) {
        for (int i = 0; i < max && !done.getAsBoolean(); i++) {
            boolean sprinting = lizard.m_20142_(), sleeping = asleep(lizard);
            String animation = ((IAnimateable<?>) lizard).getAnimator().getCurrent(0).getName();
            int sounds = level.sounds.size();
            level.tick();
            String now = ((IAnimateable<?>) lizard).getAnimator().getCurrent(0).getName();
            if (!now.equals(animation)) say("tick %d: animation %s -> %s", lizard.f_19797_, animation, now);
            if (asleep(lizard) != sleeping) say("tick %d: Sleep %s, hitbox %s, pushable %s", lizard.f_19797_, asleep(lizard), lizard.getBbDimensions(), lizard.m_6094_());
            if (lizard.m_20142_() != sprinting) say("tick %d: sprinting %s", lizard.f_19797_, lizard.m_20142_());
            level.sounds.subList(sounds, level.sounds.size()).stream().filter(s -> s.source() == lizard)
                    .forEach(s -> say("tick %d: sound %s (volume %s, pitch %s)", lizard.f_19797_, s.sound().location(), s.volume(), s.pitch()));
        }
    }

    private static void sand(Level level) {
        for (int x = -60; x <= 30; x++) level.setBlock(new BlockPos(x, -1, 0), Blocks.SAND.m_49966_());
    }

    private static LivingEntity world(ServerLevel level, EntityType<?> type) {
        sand(level);
        say("%n-- night falls on a lizard standing on sand --");
        level.setDayTime(13000);
        LivingEntity lizard = (LivingEntity) type.create(level);
        lizard.setPos(0.5, 0, 0.5);
        level.addFreshEntity(lizard);
        run(level, lizard, 600, () -> asleep(lizard));
        say("asleep at night: isSleeping %s, camouflage block %s", lizard.m_5803_(), level.m_8055_(lizard.m_20183_().m_7495_()));
        say("%n-- a survival player sprints up from 20 blocks away --");
        Player player = new Player(level, false);
        player.setPos(20.5, 0, 0.5);
        player.m_6858_(true);
        player.yRot = 90f;
        player.zza = 0.4f;
        level.addFreshEntity(player);
        run(level, lizard, 100, () -> !asleep(lizard));
        say("the player stops %.1f blocks away", player.m_20270_(lizard));
        player.zza = 0f;
        run(level, lizard, 200, () -> lizard.m_20142_());
        run(level, lizard, 200, () -> !lizard.m_20142_());
        say("fled to %.1f blocks from the player", player.m_20270_(lizard));
        say("%n-- the night goes on --");
        run(level, lizard, 1000, () -> asleep(lizard));
        return lizard;
    }

    private static void client(ServerLevel level, LivingEntity lizard, EntityType<?> type) throws Exception {
        say("%n-- the client: the sleeping lizard is synced, rendered and posed --");
        Level client = new Level(true);
        Minecraft.m_91087_().level = client;
        sand(client);
        LivingEntity seen = (LivingEntity) type.create(client);
        seen.setId(lizard.getId());
        seen.setPos(lizard.getX(), 0, lizard.getZ());
        client.addFreshEntity(seen);
        say("client lizard before sync: Sleep %s", asleep(seen));
        NetworkCreator channel = NetworkCreator.get("tpo");
        channel.sendToClient(channel.getPackets().get(1).getConstructor(int.class, CompoundTag.class)
                .newInstance(lizard.getId(), ((IEntityData) lizard).getModEntityData()));
        say("client lizard after sync: %s", ((IEntityData) seen).getModEntityData());
        run(client, seen, 8, () -> false);
        @SuppressWarnings("unchecked")
        MobRenderer<LivingEntity, ?> renderer = (MobRenderer<LivingEntity, ?>) EntityRenderersEvent.createRenderer((EntityType<LivingEntity>) type);
        MultiBufferSource buffers = new MultiBufferSource();
        for (int frame = 0; frame < 3; frame++) renderer.m_7392_(seen, 0f, 0f, new PoseStack(), buffers, 15728880);
        buffers.asked.forEach(t -> say("render type %s: textures %s, blend %.4f", t.name(), t.textures(), t.blend()));
        for (String name : new String[] {"body", "head", "leg1"}) {
            ModelPart part = renderer.getModel().m_142109_().getAnyDescendantWithName(name).orElseThrow();
            say("posed %s: rotation (%.1f, %.1f, %.1f) degrees, offset (%.2f, %.2f, %.2f)", name, Math.toDegrees(part.xRot),
                    Math.toDegrees(part.yRot), Math.toDegrees(part.zRot), part.x, part.y, part.z);
        }
        say("%n-- the client: a lizard sprints over sand --");
        LivingEntity runner = (LivingEntity) type.create(client);
        runner.setPos(-20.5, 0, 0.5);
        client.addFreshEntity(runner);
        runner.m_6858_(true);
        runner.yRot = -90f;
        runner.zza = 0.3f;
        for (int i = 0; i < 13; i++) client.tick();
        client.particles.forEach(p -> say("particle %s of %s at (%.1f, %.1f, %.1f)", ForgeRegistries.PARTICLE_TYPES.getKey(p.options().getType()),
                ((BlockParticleOption) p.options()).state(), p.x(), p.y(), p.z()));
    }

    private static void say(String format, Object... args) { System.out.printf(format + "%n", args); }

    private static void printLoading(Object mod) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("tpo:lizard"));
        say("entity type tpo:lizard: %s, %s wide, %s high, create() makes a %s", type.getCategory(), type.m_20678_(), type.m_20679_(),
                type.create(new ServerLevel()).getClass().getSimpleName());
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("tpo:lizard_spawn_egg"));
        say("item tpo:lizard_spawn_egg: spawn egg for %s, colours #%06X and #%06X", ForgeRegistries.ENTITY_TYPES.getKey(egg.getType()),
                egg.getColor(0) & 0xFFFFFF, egg.getColor(1) & 0xFFFFFF);
        AttributeSupplier attributes = AttributeSupplier.getSupplier(type);
        say("attributes: max health %s, follow range %s, movement speed %s", attributes.getValue(Attributes.f_22276_),
                attributes.getValue(Attributes.f_22277_), attributes.getValue(Attributes.f_22279_));
        SpawnPlacements.Data placement = SpawnPlacements.get(type);
        say("spawn placement: %s, %s, rule from %s", placement.placement(), placement.heightmap(), placement.predicate().getClass().getNestHost().getSimpleName());
        NetworkCreator channel = NetworkCreator.get("tpo");
        for (int i = 0; i < channel.getPackets().size(); i++)
            say("channel %s (protocol %d) packet %d: %s", channel.getName(), channel.getVersion(), i, channel.getPackets().get(i).getSimpleName());
        say("proxy: %s", ((BaseMod<?>) mod).getProxy().getClass().getSimpleName());
        say("renderer for tpo:lizard makes a %s", EntityRenderersEvent.createRenderer(type).getClass().getSimpleName());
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
