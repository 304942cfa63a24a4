// Stand-in for Minecraft 1.20.1's Biome: only a type for keys and tags.
package net.minecraft.world.level.biome;

public final class Biome {
    private Biome() {}
}
