// Replacement for skulllib's BaseMod, written from the mod's calls: picks the proxy for the dist, runs
// its hooks at setup, and registers skulllib's own listeners (animations, tags, particles).
package org.reaper.skulllib;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.*;
import org.reaper.skulllib.core.init.SLIBParticles;
import org.reaper.skulllib.server.anim.IAnimateable;
import org.reaper.skulllib.server.tag.*;
import org.slf4j.*;

public abstract class BaseMod<P extends IModProxy> {
    private static final Logger LOG = LoggerFactory.getLogger(BaseMod.class);
    protected final IEventBus bus = ModLoader.modBus;
    protected final P proxy;

    protected BaseMod(Supplier<P> serverProxy) {
        proxy = ModLoader.dist == Dist.CLIENT ? createClientProxy() : serverProxy.get();
        bus.addListener(FMLCommonSetupEvent.class, e -> {
            proxy.commonInit();
            LOG.info("{}.commonInit done", proxy.getClass().getSimpleName());
            onCommonSetup(e);
        });
        bus.addListener(FMLClientSetupEvent.class, e -> {
            proxy.clientInit();
            LOG.info("{}.clientInit done", proxy.getClass().getSimpleName());
        });
        SLIBParticles.PARTICLES.register(bus);
        IEventBus game = MinecraftForge.EVENT_BUS;
        game.addListener(EntityEvent.EntityConstructing.class, e -> {
            if (e.getEntity() instanceof ITagProvider p) p.addTags(new TagBuilder(p));
        });
        game.addListener(EntityEvent.EntityJoinLevelEvent.class, e -> {
            if (e.getEntity() instanceof IAnimateable<?> a) a.initAnimations();
        });
        game.addListener(EntityEvent.LivingTickEvent.class, e -> {
            if (e.getEntity() instanceof IAnimateable<?> a) a.getAnimator().tick();
        });
    }

    public P getProxy() { return proxy; }

    protected abstract P createClientProxy();

    protected void onCommonSetup(FMLCommonSetupEvent event) {}
}
