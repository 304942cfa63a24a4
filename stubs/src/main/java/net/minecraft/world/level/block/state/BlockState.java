// Stand-in for Minecraft 1.20.1's BlockState: one state per block.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.*;

public final class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block getBlock() { return block; }

    /**
     * Cave and void air don't count here.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }

    public boolean m_204336_(TagKey<Block> tag) { return block.isIn(tag); }

    @Override public String toString() { return block.id().toString(); }
}
