// Stand-in for Minecraft 1.20.1's HolderLookup: the vanilla lookup a data run starts from (empty here).
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
