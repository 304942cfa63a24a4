/*
 * Loads the mod as the client, capturing System.err during the load to see that both proxy init
 * steps ran, then checks what the load registered. That covers the lizard type and its size, the
 * spawn egg and its colours, attributes, spawn placement, the network channel and its packets, the
 * client proxy, the renderer and its AddLayers listener, and the data-generation listener.
 */
package github.mono.tpo;

import static org.junit.jupiter.api.Assertions.*;

import github.mono.tpo.client.render.mob.LizardRenderer;
import github.mono.tpo.core.init.TPOEntities;
import github.mono.tpo.core.init.TPOMobSpawnRules;
import github.mono.tpo.io.network.packet.CompoundTagSyncPacket;
import github.mono.tpo.server.entity.content.mob.Lizard;
import java.awt.Color;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.reaper.skulllib.BaseMod;
import org.reaper.skulllib.io.network.packet.EntityFieldSyncPacket;
import org.reaper.skulllib.server.builder.EntityBuilder;

/** Loading the mod as the client (each test class runs in a JVM of its own). */
class LoadingTest {
    /**
     * Full name of the data-generation listener on the mod bus; ServerLoadingTest uses it too.
     */
    static final String DATA_RUNNER = "github.mono.tpo.io.gen.DataRunner.onGatherData";

    @Test
    void loadsOnTheClient() throws Exception {
        // A one-element array lets the lambda hand the loaded mod back out of log.
        Object[] mod = new Object[1];
        String log = LizardWorldTest.log(() -> mod[0] = ModLoader.load(Dist.CLIENT));
        assertTrue(log.contains("TPOClientProxy.commonInit done") && log.contains("TPOClientProxy.clientInit done"), log);
        EntityType<Lizard> type = TPOEntities.LIZARD.get();
        assertSame(type, ForgeRegistries.ENTITY_TYPES.getValue(TPOEntities.LIZARD.getId()));
        assertEquals("tpo:lizard", TPOEntities.LIZARD.getId().toString());
        assertEquals(MobCategory.CREATURE, type.getCategory());
        assertEquals(0.7f, type.m_20678_());
        assertEquals(0.6f, type.m_20679_());
        assertInstanceOf(Lizard.class, type.create(new ServerLevel()));

        // The egg is looked up through EntityBuilder by the lizard's registry object and must be
        // registered as tpo:lizard_spawn_egg for that type.
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) EntityBuilder.getEgg(TPOEntities.LIZARD).get();
        assertEquals("tpo:lizard_spawn_egg", ForgeRegistries.ITEMS.getKey(egg).toString());
        assertSame(type, egg.getType());
        // java.awt.Color packs alpha 255 with the RGB, so getRGB gives the full ARGB int the egg
        // colour is compared against.
        assertEquals(new Color(124, 180, 65).getRGB(), egg.getColor(0));
        assertEquals(new Color(214, 206, 195).getRGB(), egg.getColor(1));

        AttributeSupplier attributes = AttributeSupplier.getSupplier(type);
        assertEquals(10.0, attributes.getValue(Attributes.f_22276_));
        assertEquals(48.0, attributes.getValue(Attributes.f_22277_));
        // 0.3F widened to double is not exactly 0.3, so the expected value goes through the same
        // float.
        assertEquals((double) 0.3F, attributes.getValue(Attributes.f_22279_));

        SpawnPlacements.Data placement = SpawnPlacements.get(type);
        assertEquals(SpawnPlacements.Type.ON_GROUND, placement.placement());
        assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, placement.heightmap());
        assertSame(TPOMobSpawnRules.LIZARD, placement.predicate());

        assertEquals(1, ThePrimalOverworld.NETWORK.getVersion());
        // Order matters: index 0 is EntityFieldSyncPacket and index 1 is CompoundTagSyncPacket.
        assertEquals(List.of(EntityFieldSyncPacket.class, CompoundTagSyncPacket.class), ThePrimalOverworld.NETWORK.getPackets());

        assertEquals("TPOClientProxy", ((BaseMod<?>) mod[0]).getProxy().getClass().getSimpleName());
        assertInstanceOf(LizardRenderer.class, EntityRenderersEvent.createRenderer(type));
        // Exactly one listener, onAddLayers, reached AddLayers.
        assertEquals(List.of("github.mono.tpo.client.event.TPOClientEvents$ModEvents.onAddLayers"),
                ModLoader.reached.get(EntityRenderersEvent.AddLayers.class.getName()));
        assertTrue(ModLoader.modBus.listenerNames().contains(DATA_RUNNER));
    }
}
