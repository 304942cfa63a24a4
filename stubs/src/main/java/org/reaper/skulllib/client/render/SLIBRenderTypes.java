// Replacement for skulllib's SLIBRenderTypes, written from the mod's calls: the entity fade render type
// holds both textures and how far the entity has faded from the first to the second.
package org.reaper.skulllib.client.render;

import java.util.List;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import org.reaper.skulllib.server.entity.IEntityFade;

public final class SLIBRenderTypes {
    private SLIBRenderTypes() {}

    public static RenderType getEntityFade(IEntityFade entity, int textureUnit, ResourceLocation from, ResourceLocation to) {
        return new RenderType("skulllib:entity_fade", List.of(from, to), entity.getTextureBlend());
    }
}
