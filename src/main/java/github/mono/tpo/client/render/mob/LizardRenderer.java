package github.mono.tpo.client.render.mob;

import com.mojang.blaze3d.vertex.PoseStack;

import github.mono.tpo.TPOConstants;
import github.mono.tpo.client.model.mob.LizardModel;
import github.mono.tpo.server.entity.content.mob.Lizard;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.data.ModelData;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.reaper.skulllib.client.render.SLIBRenderTypes;

/**
 *
 *
 * <h1>LizardRenderer</h1>
 * <p> <b>Package:</b> github.mono.tpo.client.render.mob </p>
 * <p> The renderer for the {@link github.mono.tpo.server.entity.content.mob.Lizard} mob. </p>
 */

@OnlyIn(Dist.CLIENT)
public final class LizardRenderer extends MobRenderer<Lizard, LizardModel> {

    /** The lizard texture */
    private final ResourceLocation lizardLocation =
            TPOConstants.RESOURCE.entity("lizard/lizard");
    /** The lizard texture cache */
    private final Map<BlockState, ResourceLocation> textureCache =
            new IdentityHashMap<>();

    /**
     * Constructor of {@link LizardRenderer}
     * @param ctx {@link EntityRendererProvider.Context}
     */
    public LizardRenderer(EntityRendererProvider.@NotNull Context ctx) {
        // The 0.5F is the shadow radius passed to the mob renderer.
        super(ctx, new LizardModel(), 0.5F);
    }

    /**
     * Renders the mob
     *
     * @param mob         The entity
     * @param yaw         The yaw
     * @param partialTick The partial tick time
     * @param matrix      The {@link PoseStack} to render with
     * @param buffer      The {@link MultiBufferSource} that will used to buffer rendering
     * @param light       The light value
     */

    @Override
    public void m_7392_(@NotNull Lizard mob, float yaw, float partialTick,
                       @NotNull PoseStack matrix, @NotNull MultiBufferSource buffer, int light) {
        // This only delegates to the mob renderer; the camouflage fade happens in the render type
        // chosen below.
        super.m_7392_(mob, yaw, partialTick, matrix, buffer, light);
    }

    /**
     * Fetch the texture of the mob.
     *
     * @param mob The entity to get the texture.
     * @return The {@link ResourceLocation} of the texture.
     */
    @Contract(pure = true)
    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Lizard mob) {
        return lizardLocation;
    }

    /**
     * Fetches the {@link RenderType} of the entity, fading towards the texture
     * of the block the lizard last camouflaged on, or null when it is not drawn.
     *
     * @param mob       The entity
     * @param visible   The entity's visibility value
     * @param translucent The entity translucency value
     * @param glow      The entity glow value
     */

    @Override
    protected @Nullable RenderType m_7225_(@NotNull Lizard mob, boolean visible,
                                                boolean translucent, boolean glow) {
        // A hidden lizard is drawn as any mob is: translucent, as a glowing outline, or not at all.
        if (!visible) return super.m_7225_(mob, visible, translucent, glow);
        // The position may be any block, including one in an unloaded chunk, so it is checked
        // before the state is read.
        BlockPos pos = Lizard.LAST_CAMOUFLAGE.get(mob);
        // When the chunk is not loaded the state falls back to the default air state, which then
        // selects the lizard's own texture.
        BlockState state = mob.f_19853_.m_46805_(pos) ?
                mob.f_19853_.m_8055_(pos) : Blocks.f_50016_.m_49966_();
        // Both fade textures are the lizard's own when the state is air, so the fade shows no
        // visible change there.
        return SLIBRenderTypes.getEntityFade(
                mob, 3, lizardLocation, state.m_60795_() ? lizardLocation :
                        textureCache.computeIfAbsent(state, s -> {
                    // The sprite comes from the particle icon of the block's baked model, with
                    // empty model data, so blocks without a matching particle icon show that icon
                    // instead.
                    ResourceLocation spriteLoc =
                            Minecraft.m_91087_().m_91289_()
                                    .m_110910_(s).getParticleIcon(ModelData.EMPTY)
                                    .m_245424_().m_246162_();
                    // A sprite name such as "block/stone" becomes the file path
                    // "textures/block/stone.png" in the same namespace.
                    return new ResourceLocation(spriteLoc.m_135827_(),
                            "textures/" + spriteLoc.m_135815_() + ".png");
                })
        );
    }
}
