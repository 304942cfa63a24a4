/*
 * Loads the mod as a dedicated server and checks the server-only picture. The server proxy is
 * chosen, both packets are still registered, and the lizard type exists. No renderer is made,
 * client setup is never reached, and DataRunner is the only named mod-bus listener.
 */
package github.mono.tpo;

import static org.junit.jupiter.api.Assertions.*;

import github.mono.tpo.core.init.TPOEntities;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import org.junit.jupiter.api.Test;
import org.reaper.skulllib.BaseMod;

/** Loading the mod as a dedicated server: the server proxy, and none of the client's parts. */
class ServerLoadingTest {
    @Test
    void loadsOnTheDedicatedServer() throws Exception {
        Object mod = ModLoader.load(Dist.DEDICATED_SERVER);
        assertEquals("TPOServerProxy", ((BaseMod<?>) mod).getProxy().getClass().getSimpleName());
        assertEquals(2, ThePrimalOverworld.NETWORK.getPackets().size());
        assertNotNull(TPOEntities.LIZARD.get());
        assertNull(EntityRenderersEvent.createRenderer(TPOEntities.LIZARD.get()));
        assertFalse(ModLoader.reached.containsKey(FMLClientSetupEvent.class.getName()));
        // Names containing $$Lambda are dropped, so only named method listeners are compared.
        assertEquals(java.util.List.of(LoadingTest.DATA_RUNNER), ModLoader.modBus.listenerNames().stream().filter(n -> !n.contains("$$Lambda")).toList());
    }
}
