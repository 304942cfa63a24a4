// Stand-in for Minecraft 1.20.1's FriendlyByteBuf over a netty ByteBuf; NBT as the game writes it.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public int readInt() { return source.readInt(); }

    public FriendlyByteBuf writeInt(int value) { source.writeInt(value); return this; }

    public byte readByte() { return source.readByte(); }

    public FriendlyByteBuf writeByte(int value) { source.writeByte(value); return this; }

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        if (tag == null) return writeByte(0);
        // Unlike the game, no empty name string follows this type byte.
        writeByte(10);
        try { tag.write(new ByteBufOutputStream(source)); } catch (IOException e) { throw new UncheckedIOException(e); }
        return this;
    }

    public CompoundTag m_130260_() {
        // No size cap, unlike the game.
        if (readByte() == 0) return null;
        try { return CompoundTag.read(new ByteBufInputStream(source)); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
