// Stand-in for Minecraft 1.20.1's Heightmap: only its kinds, named by spawn placements.
package net.minecraft.world.level.levelgen;

public final class Heightmap {
    private Heightmap() {}

    public enum Types { MOTION_BLOCKING_NO_LEAVES }
}
