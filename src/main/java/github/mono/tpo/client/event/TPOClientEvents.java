/*
 * Client-only event subscribers. The outer class is registered on the Forge bus, and the nested
 * ModEvents class is registered on the mod bus with an empty handler for renderer layer addition.
 * Both classes keep the value of Minecraft.m_91087_() in a static field, assigned when the class
 * initializes. Both throw from their constructors, so they are used only through static members.
 */
package github.mono.tpo.client.event;

import github.mono.tpo.ThePrimalOverworld;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = ThePrimalOverworld.ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class TPOClientEvents {

    private static final Logger log = LoggerFactory.getLogger(TPOClientEvents.class);

    /**
     * Instantiation is refused because subscription here works through static methods only.
     */
    private TPOClientEvents() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    static final Minecraft mc = Minecraft.m_91087_();

    @OnlyIn(Dist.CLIENT)
    @Mod.EventBusSubscriber(value = Dist.CLIENT, modid = ThePrimalOverworld.ID, bus = Mod.EventBusSubscriber.Bus.MOD)
    private static final class ModEvents {
        static final Minecraft mc = Minecraft.m_91087_();

        /**
         * The LOWEST priority orders this handler after the other AddLayers listeners on the mod
         * bus.
         */
        @SubscribeEvent(priority = EventPriority.LOWEST)
        public static void onAddLayers(final EntityRenderersEvent.@NotNull AddLayers evt) {

        }

        private ModEvents() {
            throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
        }
    }

}
