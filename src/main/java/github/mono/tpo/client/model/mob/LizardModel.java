/*
 * Client-side hierarchical model for the Lizard entity. createLayer builds a named part tree, and
 * the constructor looks up those same names on the root that bake returns, so the names in the two
 * methods must match. Each frame, m_6973_ resets poses, then turns the head, then applies the walk
 * blend, then blends every playing animation layer from the entity's animator onto the parts.
 * m_142109_ exposes the baked root to the base class.
 */
package github.mono.tpo.client.model.mob;

import github.mono.tpo.ThePrimalOverworld;
import github.mono.tpo.server.entity.content.mob.Lizard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.client.anim.AnimBlend;
import org.reaper.skulllib.client.model.AutoLayer;
import org.reaper.skulllib.client.model.IBakableModel;
import org.reaper.skulllib.client.model.ModelUtils;
import org.reaper.skulllib.server.anim.IAnimation;
import org.reaper.skulllib.server.anim.MobAnimator;

@AutoLayer(modid = ThePrimalOverworld.ID)
@OnlyIn(Dist.CLIENT)
public class LizardModel extends HierarchicalModel<Lizard> implements IBakableModel {
	/**
	 * Field initializers run before the constructor body, so root is already baked when the
	 * lookups below use it.
	 */
	public final ModelPart root = this.bake(ThePrimalOverworld.ID);
	public final ModelPart lizard;
	public final ModelPart leg1;
	public final ModelPart leg2;
	public final ModelPart leg3;
	public final ModelPart leg4;
	public final ModelPart tail;
	public final ModelPart body;
	public final ModelPart head;

	public LizardModel() {
		// The tree goes from the baked root to a child named root, then lizard, then the seven
		// parts. Each name must match one defined in createLayer.
		ModelPart mainRoot = root.m_171324_("root");
        this.lizard = mainRoot.m_171324_("lizard");
        this.leg1 = lizard.m_171324_("leg1");
        this.leg2 = lizard.m_171324_("leg2");
        this.leg3 = lizard.m_171324_("leg3");
        this.leg4 = lizard.m_171324_("leg4");
        this.tail = lizard.m_171324_("tail");
        this.body = lizard.m_171324_("body");
        this.head = lizard.m_171324_("head");
	}

	/**
	 * Because it is static, it can build the layer before any model instance exists.
	 */
	public static @NotNull LayerDefinition createLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition lizard = root.m_171599_("lizard", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// leg1 and leg3 use 1.0 and -5.0, while leg2 and leg4 use 0.0 and -4.0. The sums are equal
		// in both pairs (1.0 - 5.0 = 0.0 - 4.0 = -4.0).
		lizard.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, 1.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.3F, -5.0F, -3.7F));

		lizard.m_171599_("leg2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.7F, -4.0F, 2.3F));

		lizard.m_171599_("leg3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, 1.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.7F, -5.0F, -3.7F));

		lizard.m_171599_("leg4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.3F, -4.0F, 2.3F));

		lizard.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-1.5F, -0.3F, 0.1F, 3.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.2F, -7.7F, 3.2F));

		lizard.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.4F, -2.3F, -4.1F, 5.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.3F, -5.7F, -0.6F));

		lizard.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(15, 17).m_171488_(-1.6F, -2.0F, -4.7F, 3.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.1F, -7.0F, -5.0F));

		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(@NotNull Lizard entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Runs first so the head, walk and layer steps below start from whatever resetPoses sets,
		// rather than from the previous frame's values.
		ModelUtils.resetPoses(this);

		// Only head receives the view yaw and pitch. The other parts are moved only by the
		// animation steps.
		ModelUtils.applyHeadRotations(head, netHeadYaw, headPitch, 35.0f, 20.0f);

		// Each entity supplies its own animator, so its layers and playing state are read per
		// entity on every call.
		MobAnimator<Lizard> animator = entity.getAnimator();
		// dt is fetched again on every call and is used only by the walk blend. The layer blends
		// below take ageInTicks instead.
		float dt = Minecraft.m_91087_().m_91296_();

		// --- Base Locomotion (e.g., Walking) ---

		AnimBlend.applyWalk(this, animator, limbSwing, limbSwingAmount, dt, 300L);


		// --- Overlay Layers ---
		for (int layerId : animator.getLayers().keySet()) {
			// A layer is skipped when its current animation is MobAnimator.EMPTY, or when the
			// animator does not report that animation's name as playing.
			IAnimation animation = animator.getCurrent(layerId);
			if (animation != MobAnimator.EMPTY && animator.isPlaying(animation.getName())) {
				// Layers are blended after the walk call, one at a time, in the order of the layer
				// map's keys.
				AnimBlend.applyBlended(this, animator, ageInTicks, 300L, layerId);
			}
		}
	}

	@Contract(pure = true)
	@Override
	public @NotNull ModelPart m_142109_() {
		return root;
	}
}
