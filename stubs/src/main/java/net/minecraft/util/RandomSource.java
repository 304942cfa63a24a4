// Stand-in for Minecraft 1.20.1's RandomSource: seeded in creation order, so runs repeat.
package net.minecraft.util;

import java.util.Random;

public final class RandomSource {
    private static long seeds;
    private final Random random;

    private RandomSource(long seed) { random = new Random(seed); }

    /**
     * The game's create draws a fresh random seed; these repeat from run to run.
     */
    public static synchronized RandomSource m_216327_() { return new RandomSource(seeds++); }

    public int m_216332_(int min, int max) { return min + random.nextInt(max - min + 1); }

    public float nextFloat() { return random.nextFloat(); }

    public long nextLong() { return random.nextLong(); }
}
