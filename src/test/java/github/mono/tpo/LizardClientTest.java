/*
 * Exercises the lizard's client side with two levels per test: a server level where the lizard
 * earns its state by ticking, and a client level built with Level(true) that is installed as
 * Minecraft.m_91087_().level. The sync test sends a CompoundTagSyncPacket through the mod's
 * network and reads the lizard with the matching id. The other tests build the renderer through
 * EntityRenderersEvent, pose its model, record the RenderTypes it requests from a
 * MultiBufferSource, and count the particles left in the client level.
 */
package github.mono.tpo;

import static github.mono.tpo.LizardWorldTest.tickUntil;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import github.mono.tpo.client.model.mob.LizardModel;
import github.mono.tpo.client.render.mob.LizardRenderer;
import github.mono.tpo.core.init.TPOEntities;
import github.mono.tpo.io.network.packet.CompoundTagSyncPacket;
import github.mono.tpo.server.entity.content.mob.Lizard;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.ModLoader;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;
import org.reaper.skulllib.core.init.SLIBParticles;

/** The lizard on the client: the sync packet, the model, the renderer's fade and the dust. */
class LizardClientTest {
    /**
     * The lizard's own texture; every RenderType the renderer requests is expected to list it
     * first.
     */
    static final ResourceLocation SKIN = new ResourceLocation("tpo:textures/entity/lizard/lizard.png");
    /**
     * JUnit makes a new test instance for each test by default, so each test starts with fresh
     * levels.
     */
    final ServerLevel server = new ServerLevel();
    final Level client = new Level(true);

    @BeforeAll
    static void load() throws Exception { ModLoader.load(Dist.CLIENT); }

    /**
     * Sand is laid from x -1 to 19 at y -1, so moving lizards stay over sand. An id of -1 keeps
     * the id that create gave, while a non-negative id lets a client lizard mirror a server one.
     */
    Lizard lizard(Level level, int id) {
        for (int x = -1; x < 20; x++) level.setBlock(new BlockPos(x, -1, 0), Blocks.SAND.m_49966_());
        Lizard lizard = TPOEntities.LIZARD.get().create(level);
        if (id >= 0) lizard.setId(id);
        lizard.setPos(0.5, 0, 0.5);
        level.addFreshEntity(lizard);
        return lizard;
    }

    /**
     * Takes degrees, converts them with the same KeyframeAnimations call that turns keyframe
     * angles into radians, and compares all three axes within 1e-4.
     */
    static void assertRotation(ModelPart part, float x, float y, float z) {
        Vector3f expected = KeyframeAnimations.m_253186_(x, y, z);
        assertArrayEquals(new float[] {expected.x, expected.y, expected.z}, new float[] {part.xRot, part.yRot, part.zRot}, 1e-4f);
    }

    /**
     * Up to 600 server ticks at night let the lizard fall asleep, so its mod data holds a real
     * Sleep flag and camouflage position before the data is sent.
     */
    @Test
    void syncPacketMergesTheServersModDataIntoTheClientLizard() throws Exception {
        Minecraft.m_91087_().level = client;
        Lizard slept = lizard(server, -1);
        server.setDayTime(14000);
        tickUntil(server, 600, () -> Lizard.SLEEP.get(slept));
        Lizard seen = lizard(client, slept.getId());
        Lizard bystander = lizard(client, -1);
        ThePrimalOverworld.NETWORK.sendToClient(new CompoundTagSyncPacket(slept.getId(), slept.getModEntityData()));
        assertTrue(Lizard.SLEEP.get(seen));
        assertEquals(new BlockPos(0, -1, 0), Lizard.LAST_CAMOUFLAGE.get(seen));

        // Id -5 matches no entity, and the next send runs while no client level is installed; the
        // bystander still awake afterwards shows that neither send reached it or threw.
        ThePrimalOverworld.NETWORK.sendToClient(new CompoundTagSyncPacket(-5, slept.getModEntityData()));
        Minecraft.m_91087_().level = null;
        ThePrimalOverworld.NETWORK.sendToClient(new CompoundTagSyncPacket(bystander.getId(), slept.getModEntityData()));
        Minecraft.m_91087_().level = client;
        assertFalse(Lizard.SLEEP.get(bystander));
    }

    /**
     * The head field must be the same part as the one reached through root, then lizard, then
     * head, so the pose code moves the baked part itself.
     */
    @Test
    void modelIsBakedFromItsLayerAndPosedByItsAnimations() {
        LizardModel model = ((LizardRenderer) EntityRenderersEvent.createRenderer(TPOEntities.LIZARD.get())).getModel();
        assertSame(model.head, model.root.m_171324_("root").m_171324_("lizard").m_171324_("head"));
        assertArrayEquals(new float[] {-0.1f, -7f, -5f}, new float[] {model.head.x, model.head.y, model.head.z});
        Lizard lizard = lizard(client, -1);
        client.tick();
        // The last two arguments, 90 and -45, turn the head to (-20, 35, 0) degrees.
        model.m_6973_(lizard, 0, 0, 1, 90, -45);
        assertRotation(model.head, -20, 35, 0);
        // A second argument of 1 swings leg1 out, and the call with 0 right after it puts leg1
        // back at zero, so no pose is carried over from the previous call.
        model.m_6973_(lizard, 0, 1, 1, 0, 0);
        assertRotation(model.leg1, -30.9069f, -10.5893f, -17.0649f);
        model.m_6973_(lizard, 0, 0, 1, 0, 0);
        assertRotation(model.leg1, 0, 0, 0);

        Lizard.SLEEP.set(lizard, true);
        // Seven client ticks after Sleep is set give the animator time to switch to "sleep".
        for (int i = 0; i < 7; i++) client.tick();
        assertTrue(lizard.getAnimator().isPlaying("sleep"));
        // The lizard's tick count is passed as the age, so the keyframes are sampled at the
        // animation's current time.
        model.m_6973_(lizard, 0, 0, lizard.f_19797_, 0, 0);
        assertRotation(model.body, 0, -17.5f, 0);
        assertRotation(model.head, 0, -115, 0);

        Lizard lying = lizard(client, -1);
        lying.getAnimator().play(lying.downAnim);
        // After 13 ticks into "down", leg1 is expected at its lying pose of (7.5, 0, -90).
        for (int i = 0; i < 13; i++) client.tick();
        model.m_6973_(lying, 0, 0, lying.f_19797_, 0, 0);
        assertRotation(model.leg1, 7.5f, 0, -90);
        Lizard rising = lizard(client, -1);
        rising.getAnimator().play(rising.upAnim);
        for (int i = 0; i < 7; i++) client.tick();
        model.m_6973_(rising, 0, 0, rising.f_19797_, 0, 0);
        // Seven ticks is 0.35 s at 20 ticks a second. Against the 1.05 s in the expectation, that
        // leaves 1 - 0.35/1.05 = 2/3 of the lying pose, so leg1 is expected at (5, 0, -60).
        assertRotation(model.leg1, 7.5f * (1 - 0.35f / 1.05f), 0, -90 * (1 - 0.35f / 1.05f));
    }

    /**
     * Five renders: two while asleep on sand, one after waking, one with a camouflage position at
     * y 5 where the client level has no sand, and one while invisible.
     */
    @Test
    void rendererFadesTowardTheCamouflageBlock() {
        LizardRenderer renderer = (LizardRenderer) EntityRenderersEvent.createRenderer(TPOEntities.LIZARD.get());
        Lizard lizard = lizard(client, -1);
        assertEquals(SKIN, renderer.m_5478_(lizard));
        Lizard.SLEEP.set(lizard, true);
        Lizard.LAST_CAMOUFLAGE.set(lizard, new BlockPos(0, -1, 0));
        MultiBufferSource buffers = new MultiBufferSource();
        renderer.getModel().body.xRot = 3f;
        renderer.m_7392_(lizard, 0, 0, new PoseStack(), buffers, 0);
        // The render resets the hand-set body rotation to 0, so a pose left over from before does
        // not carry into the frame.
        assertEquals(0f, renderer.getModel().body.xRot);
        renderer.m_7392_(lizard, 0, 0, new PoseStack(), buffers, 0);
        Lizard.SLEEP.set(lizard, false);
        renderer.m_7392_(lizard, 0, 0, new PoseStack(), buffers, 0);
        Lizard.LAST_CAMOUFLAGE.set(lizard, new BlockPos(0, 5, 0));
        renderer.m_7392_(lizard, 0, 0, new PoseStack(), buffers, 0);
        lizard.setInvisible(true);
        renderer.m_7392_(lizard, 0, 0, new PoseStack(), buffers, 0);
        List<RenderType> asked = buffers.asked;
        assertEquals(4, asked.size(), "an invisible lizard is not drawn");
        assertEquals(List.of(SKIN, new ResourceLocation("minecraft:textures/block/sand.png")), asked.get(0).textures());
        // The first sleeping frame blends 0.13 of the block texture. The second closes 13% of the
        // remaining gap: 0.13 + 0.87 × 0.13 = 0.2431. After waking, the blend shrinks by 13% a
        // frame, giving 0.2431 × 0.87 ≈ 0.2115.
        assertEquals(0.13f, asked.get(0).blend(), 1e-6);
        assertEquals(0.13f + 0.87f * 0.13f, asked.get(1).blend(), 1e-6);
        assertEquals(asked.get(1).blend() * 0.87f, asked.get(2).blend(), 1e-6);
        // With no sand at the camouflage position, the second texture is the skin again.
        assertEquals(List.of(SKIN, SKIN), asked.get(3).textures());
    }

    /**
     * The runner sprints and moves, the walker only moves, the still lizard only sprints, and
     * serverSide sprints and moves in the server level.
     */
    @Test
    void sprintingClientLizardRaisesDustFromTheBlockBelow() {
        Lizard runner = lizard(client, -1), walker = lizard(client, -1), still = lizard(client, -1), serverSide = lizard(server, -1);
        for (Lizard l : List.of(runner, walker, serverSide)) {
            // A yaw of -90 with forward input 0.3 moves the lizard along +x, where the sand
            // continues.
            l.yRot = -90f;
            l.zza = 0.3f;
        }
        for (Lizard l : List.of(runner, still, serverSide)) l.m_6858_(true);
        for (int i = 0; i < 12; i++) {
            client.tick();
            // serverSide is not in the client level, so it is ticked directly.
            serverSide.m_8119_();
        }
        // Twelve client ticks leave two particles in the client level and none in the server
        // level. The first is the library's BLOCK_DUST with the state of the sand below.
        assertEquals(2, client.particles.size());
        BlockParticleOption dust = (BlockParticleOption) client.particles.get(0).options();
        assertSame(SLIBParticles.BLOCK_DUST.get(), dust.type());
        assertSame(Blocks.SAND.m_49966_(), dust.state());
        assertTrue(server.particles.isEmpty());
    }
}
