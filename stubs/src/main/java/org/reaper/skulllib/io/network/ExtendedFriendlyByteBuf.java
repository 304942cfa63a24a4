// Replacement for skulllib's ExtendedFriendlyByteBuf, written from the mod's calls.
package org.reaper.skulllib.io.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.FriendlyByteBuf;

public class ExtendedFriendlyByteBuf extends FriendlyByteBuf {
    public ExtendedFriendlyByteBuf(ByteBuf source) { super(source); }
}
