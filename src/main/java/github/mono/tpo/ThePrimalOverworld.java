/*
 * Mod entry point. The constructor passes a server proxy factory to BaseMod and registers the item
 * and entity registers on the bus inherited from BaseMod. Common setup then fills the shared
 * network channel with packets. createClientProxy supplies the client-side proxy in its place.
 */
package github.mono.tpo;

import github.mono.tpo.client.TPOClientProxy;
import github.mono.tpo.core.init.TPOEntities;
import github.mono.tpo.core.init.TPOItems;
import github.mono.tpo.generated.PacketAutoRegistry;
import github.mono.tpo.server.TPOServerProxy;

import net.minecraft.util.RandomSource;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.BaseMod;
import org.reaper.skulllib.IModProxy;
import org.reaper.skulllib.io.network.NetworkCreator;
import org.reaper.skulllib.io.network.packet.EntityFieldSyncPacket;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(ThePrimalOverworld.ID)
public final class ThePrimalOverworld extends BaseMod<IModProxy> {

    public static final String ID = "tpo";
    /**
     * A single static channel built from the mod ID and the number 1. Packets are added to it only
     * in onCommonSetup.
     */
    public static final NetworkCreator NETWORK = NetworkCreator.create(ID, 1);
    public static final RandomSource RANDOM = RandomSource.m_216327_();
    private static final Logger log = LoggerFactory.getLogger(ThePrimalOverworld.class);

    public ThePrimalOverworld() {
        // The constructor reference is handed over uncalled, so BaseMod decides when, and whether,
        // a server proxy is built.
        super(TPOServerProxy::new);
        TPOItems.ITEMS.register(bus);
        TPOEntities.ENTITIES.register(bus);
    }

    @Contract(value = " -> new", pure = true)
    @Override
    protected @NotNull IModProxy createClientProxy() {
        return new TPOClientProxy();
    }

    @Override
    protected void onCommonSetup(@NotNull FMLCommonSetupEvent event) {
        // The library's field sync packet is registered explicitly, before the generated registry
        // adds the remaining packets to the same channel.
        NETWORK.regPacket(EntityFieldSyncPacket.class);
        PacketAutoRegistry.registerPackets(NETWORK);
    }
}
