// Stand-in for Minecraft 1.20.1's MobRenderer (LivingEntityRenderer folded in): render() poses the
// model as the game would and asks the buffer source for the entity's render type.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.LivingEntity;

public abstract class MobRenderer<T extends LivingEntity, M extends HierarchicalModel<T>> extends EntityRenderer<T> {
    protected final M model;

    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    public M getModel() { return model; }

    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
        // Head yaw and pitch are always 0 here; the game derives them from the entity's rotation.
        model.m_6973_(entity, entity.f_267362_.position(partialTick), Math.min(entity.f_267362_.speed(partialTick), 1f),
                entity.f_19797_ + partialTick, 0f, 0f);
        // No viewing player here, so a hidden entity is never translucent or glowing to it.
        RenderType type = m_7225_(entity, !entity.isInvisible(), false, false);
        if (type != null) buffer.getBuffer(type);
    }

    protected RenderType m_7225_(T entity, boolean visible, boolean translucent, boolean glowing) {
        return visible ? new RenderType("entity_cutout_no_cull", List.of(m_5478_(entity)), 0f) : null;
    }
}
