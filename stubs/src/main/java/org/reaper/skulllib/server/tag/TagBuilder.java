// Replacement for skulllib's TagBuilder, written from the mod's calls: writes each tag's default.
package org.reaper.skulllib.server.tag;

public final class TagBuilder {
    private final IEntityData holder;

    public TagBuilder(IEntityData holder) { this.holder = holder; }

    public <T> TagBuilder add(EntityTag<T> tag) { tag.set(holder, tag.type().defaultValue()); return this; }
}
