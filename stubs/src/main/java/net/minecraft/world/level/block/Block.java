// Stand-in for Minecraft 1.20.1's Block: a name, its tags and a single state.
package net.minecraft.world.level.block;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final ResourceLocation id;
    private final Set<TagKey<Block>> tags;
    /**
     * Each block has exactly one state, with no properties.
     */
    private final BlockState state = new BlockState(this);

    @SafeVarargs
    public Block(String name, TagKey<Block>... tags) {
        this.id = new ResourceLocation(name);
        this.tags = Set.of(tags);
    }

    public ResourceLocation id() { return id; }

    public boolean isIn(TagKey<Block> tag) { return tags.contains(tag); }

    public BlockState m_49966_() { return state; }
}
