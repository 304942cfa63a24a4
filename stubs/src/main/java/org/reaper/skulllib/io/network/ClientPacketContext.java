// Replacement for skulllib's ClientPacketContext, written from the mod's calls: the client level, or null.
package org.reaper.skulllib.io.network;

import net.minecraft.world.level.Level;

public final class ClientPacketContext {
    public final Level level;

    public ClientPacketContext(Level level) { this.level = level; }
}
