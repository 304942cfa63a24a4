// Replacement for skulllib's AnimBlend, written from the mod's calls: poses a model from its animator,
// the walk clip scaled by limbSwingAmount, and each layer's clip blended in from the previous one.
package org.reaper.skulllib.client.anim;

import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import org.reaper.skulllib.server.anim.*;

public final class AnimBlend {
    private AnimBlend() {}

    public static void applyWalk(HierarchicalModel<?> model, MobAnimator<?> animator, float limbSwing, float limbSwingAmount, float partialTick, long blendMillis) {
        AnimData walk = animator.getWalk();
        if (walk != null)
            KeyframeAnimations.animate(model, walk.get(), limbSwing * animator.getWalkSpeed() / 20f, Math.min(limbSwingAmount, 1f));
    }

    public static void applyBlended(HierarchicalModel<?> model, MobAnimator<?> animator, float ageInTicks, long blendMillis, int layerId) {
        MobAnimator.Layer layer = animator.getLayers().get(layerId);
        float seconds = (ageInTicks - layer.startTick) / 20f;
        float weight = Math.min(1f, seconds * 1000f / blendMillis);
        if (weight < 1f && layer.previous != null)
            KeyframeAnimations.animate(model, layer.previous.getData().get(), layer.previousSeconds, 1f - weight);
        KeyframeAnimations.animate(model, layer.current.getData().get(), seconds, weight);
    }
}
