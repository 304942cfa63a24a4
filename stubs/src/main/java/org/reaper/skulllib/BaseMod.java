// Replacement for skulllib's BaseMod, written from the mod's calls: picks the proxy for the dist, runs
// its hooks at setup, and registers skulllib's own listeners (entity builder, animations, tags, particles).
package org.reaper.skulllib;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import org.reaper.skulllib.core.init.SLIBParticles;
import org.reaper.skulllib.server.anim.IAnimateable;
import org.reaper.skulllib.server.builder.EntityBuilder;
import org.reaper.skulllib.server.tag.ITagProvider;
import org.reaper.skulllib.server.tag.TagBuilder;
import org.slf4j.LoggerFactory;

public abstract class BaseMod<P extends IModProxy> {
    protected final IEventBus bus = ModLoader.modBus;
    protected final P proxy;

    protected BaseMod(Supplier<P> serverProxy) {
        proxy = ModLoader.dist == Dist.CLIENT ? createClientProxy() : serverProxy.get();
        bus.addListener(FMLCommonSetupEvent.class, e -> {
            proxy.commonInit();
            LoggerFactory.getLogger(BaseMod.class).info("{}.commonInit done", proxy.getClass().getSimpleName());
            onCommonSetup(e);
        });
        bus.addListener(FMLClientSetupEvent.class, e -> {
            proxy.clientInit();
            LoggerFactory.getLogger(BaseMod.class).info("{}.clientInit done", proxy.getClass().getSimpleName());
        });
        bus.addListener(EntityAttributeCreationEvent.class, EntityBuilder::onAttributes);
        bus.addListener(SpawnPlacementRegisterEvent.class, EntityBuilder::onPlacements);
        bus.addListener(EntityRenderersEvent.RegisterRenderers.class, EntityBuilder::onRenderers);
        SLIBParticles.PARTICLES.register(bus);
        IEventBus game = MinecraftForge.EVENT_BUS;
        game.addListener(EntityEvent.EntityConstructing.class, e -> {
            if (e.getEntity() instanceof ITagProvider p) p.addTags(new TagBuilder(p));
        });
        game.addListener(EntityJoinLevelEvent.class, e -> {
            if (e.getEntity() instanceof IAnimateable<?> a) a.initAnimations();
        });
        game.addListener(LivingEvent.LivingTickEvent.class, e -> {
            if (e.getEntity() instanceof IAnimateable<?> a) a.getAnimator().tick();
        });
    }

    public P getProxy() { return proxy; }

    protected abstract P createClientProxy();

    protected void onCommonSetup(FMLCommonSetupEvent event) {}
}
