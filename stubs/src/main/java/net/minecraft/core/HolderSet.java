// Stand-in for Minecraft 1.20.1's HolderSet: only the tag-named kind.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    record Named<T>(TagKey<T> key) implements HolderSet<T> {}
}
