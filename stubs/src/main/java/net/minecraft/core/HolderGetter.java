// Stand-in for Minecraft 1.20.1's HolderGetter: resolves a tag to its named holder set.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

@FunctionalInterface
public interface HolderGetter<T> {
    HolderSet.Named<T> m_254956_(TagKey<T> tag);
}
