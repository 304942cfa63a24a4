// Stand-in for Minecraft 1.20.1's Blocks: the few blocks the mod, the tests and the example stand on.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;

public final class Blocks {
    public static final Block f_50016_ = new Block("air");
    public static final Block SAND = new Block("sand", BlockTags.f_13029_);
    public static final Block RED_SAND = new Block("red_sand", BlockTags.f_13029_);
    public static final Block GRASS_BLOCK = new Block("grass_block");
    public static final Block WATER = new Block("water");

    private Blocks() {}
}
