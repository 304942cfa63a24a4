// Replacement for skulllib's EntityFieldSyncPacket, written from the mod's calls: the mod only registers
// it (at index 0), so it carries nothing.
package org.reaper.skulllib.io.network.packet;

import org.reaper.skulllib.io.network.*;

public final class EntityFieldSyncPacket extends AbstractNetworkPacket<EntityFieldSyncPacket> {
    @Override protected void read(ExtendedFriendlyByteBuf buf) {}

    @Override protected void write(ExtendedFriendlyByteBuf buf) {}
}
