// Stand-in for Minecraft 1.20.1's CompoundTag: byte, int and compound entries, in NBT's binary layout.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public final class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public boolean contains(String key) { return tags.containsKey(key); }

    public void putBoolean(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

    /**
     * Only a byte entry counts here; the game reads any numeric entry as a byte.
     */
    public boolean getBoolean(String key) { return tags.get(key) instanceof Byte b && b != 0; }

    public void putInt(String key, int value) { tags.put(key, value); }

    /**
     * A byte entry gives 0 here; the game's getInt reads any numeric entry.
     */
    public int getInt(String key) { return tags.get(key) instanceof Integer i ? i : 0; }

    public void put(String key, CompoundTag value) { tags.put(key, value); }

    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public CompoundTag m_128391_(CompoundTag other) {
        other.tags.forEach((key, value) -> {
            if (value instanceof CompoundTag c)
                tags.put(key, (tags.get(key) instanceof CompoundTag mine ? mine : new CompoundTag()).m_128391_(c));
            else tags.put(key, value);
        });
        return this;
    }

    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> e : tags.entrySet()) {
            Object v = e.getValue();
            out.writeByte(v instanceof Byte ? 1 : v instanceof Integer ? 3 : 10);
            out.writeUTF(e.getKey());
            if (v instanceof Byte b) out.writeByte(b);
            else if (v instanceof Integer i) out.writeInt(i);
            else ((CompoundTag) v).write(out);
        }
        out.writeByte(0);
    }

    public static CompoundTag read(DataInput in) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (byte type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            tag.tags.put(key, switch (type) {
                case 1 -> in.readByte();
                case 3 -> in.readInt();
                case 10 -> read(in);
                default -> throw new IOException("unknown tag type " + type);
            });
        }
        return tag;
    }

    @Override public String toString() { return tags.toString(); }
}
