// Stand-in for Minecraft 1.20.1's BlockRenderDispatcher: a block's model is its sprite, block/<name>.
package net.minecraft.client.renderer.block;

import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockRenderDispatcher {
    public BakedModel m_110910_(BlockState state) {
        ResourceLocation id = state.getBlock().id();
        return new BakedModel(new TextureAtlasSprite(new SpriteContents(new ResourceLocation(id.namespace(), "block/" + id.path()))));
    }
}
