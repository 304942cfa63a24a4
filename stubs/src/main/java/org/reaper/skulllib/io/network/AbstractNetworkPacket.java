// Replacement for skulllib's AbstractNetworkPacket, written from the mod's calls.
package org.reaper.skulllib.io.network;

public abstract class AbstractNetworkPacket<T extends AbstractNetworkPacket<T>> {
    protected abstract void read(ExtendedFriendlyByteBuf buf);

    protected abstract void write(ExtendedFriendlyByteBuf buf);

    protected void executeClient(ClientPacketContext ctx) {}
}
