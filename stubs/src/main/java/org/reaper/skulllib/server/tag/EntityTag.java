// Replacement for skulllib's EntityTag, written from the mod's calls: a typed value in an entity's mod data.
package org.reaper.skulllib.server.tag;

public record EntityTag<T>(Class<?> owner, String name, TagType<T> type) {
    public T get(IEntityData holder) { return type.read(holder.getModEntityData(), name); }

    public void set(IEntityData holder, T value) { type.write(holder.getModEntityData(), name, value); }
}
