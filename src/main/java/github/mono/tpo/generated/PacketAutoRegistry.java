/*
 * Registers each packet class with the given network creator; here that is only the compound-tag
 * sync packet.
 */
package github.mono.tpo.generated;

import github.mono.tpo.io.network.packet.CompoundTagSyncPacket;

import org.reaper.skulllib.io.network.NetworkCreator;

public class PacketAutoRegistry {
    public static void registerPackets(NetworkCreator api) {
        api.regPacket(CompoundTagSyncPacket.class);
    }
}
