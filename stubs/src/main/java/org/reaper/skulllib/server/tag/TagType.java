// Replacement for skulllib's TagType, written from the mod's calls: how a value is stored, and its default.
package org.reaper.skulllib.server.tag;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public final class TagType<T> {
    public static final TagType<Boolean> BOOLEAN = new TagType<>(false, CompoundTag::getBoolean, (tag, key, value) -> tag.putBoolean(key, value));
    public static final TagType<BlockPos> BLOCK_POS = new TagType<>(BlockPos.f_121853_, (tag, key) -> {
        CompoundTag pos = tag.getCompound(key);
        return new BlockPos(pos.getInt("X"), pos.getInt("Y"), pos.getInt("Z"));
    }, (tag, key, value) -> {
        CompoundTag pos = new CompoundTag();
        pos.putInt("X", value.x());
        pos.putInt("Y", value.y());
        pos.putInt("Z", value.z());
        tag.put(key, pos);
    });

    private final T defaultValue;
    private final BiFunction<CompoundTag, String, T> reader;
    private final Writer<T> writer;

    private TagType(T defaultValue, BiFunction<CompoundTag, String, T> reader, Writer<T> writer) {
        this.defaultValue = defaultValue;
        this.reader = reader;
        this.writer = writer;
    }

    public T defaultValue() { return defaultValue; }

    T read(CompoundTag tag, String key) { return reader.apply(tag, key); }

    void write(CompoundTag tag, String key, T value) { writer.write(tag, key, value); }

    private interface Writer<T> {
        void write(CompoundTag tag, String key, T value);
    }
}
