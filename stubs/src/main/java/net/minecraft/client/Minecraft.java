// Stand-in for Minecraft 1.20.1's Minecraft: the client's level, its partial tick and the block renderer.
package net.minecraft.client;

import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.level.Level;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Level level;
    public float partialTick;
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();

    public static Minecraft m_91087_() { return INSTANCE; }

    public BlockRenderDispatcher m_91289_() { return blockRenderer; }

    public float m_91296_() { return partialTick; }

    public float getPartialTick() { return partialTick; }
}
