// Stand-in for Minecraft 1.20.1's KeyframeAnimations: key vectors, and posing a model at a time,
// each channel's value scaled and added to its part.
package net.minecraft.client.animation;

import java.util.*;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

/**
 * Time comes in as seconds here; the game's animate takes accumulated milliseconds and a reusable
 * vector.
 */
public final class KeyframeAnimations {
    private KeyframeAnimations() {}

    public static void animate(HierarchicalModel<?> model, AnimationDefinition def, float seconds, float scale) {
        float t = def.looping() ? seconds % def.lengthInSeconds() : seconds;
        for (Map.Entry<String, List<AnimationChannel>> bone : def.boneAnimations().entrySet()) {
            ModelPart part = model.m_142109_().getAnyDescendantWithName(bone.getKey()).orElse(null);
            if (part == null) continue;
            for (AnimationChannel channel : bone.getValue()) {
                Keyframe[] keys = channel.keyframes();
                int i = 0;
                while (i < keys.length - 1 && keys[i + 1].timestamp() <= t) i++;
                Keyframe from = keys[i], to = keys[Math.min(keys.length - 1, i + 1)];
                float span = to.timestamp() - from.timestamp();
                float alpha = span > 0 ? Math.max(0f, Math.min(1f, (t - from.timestamp()) / span)) : 0f;
                channel.target().apply(part, to.interpolation().apply(from.target(), to.target(), alpha).mul(scale));
            }
        }
    }

    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }

    public static Vector3f m_253126_(float x, float y, float z) { return new Vector3f(x, -y, z); }

    public static Vector3f m_253004_(double x, double y, double z) { return new Vector3f((float) (x - 1), (float) (y - 1), (float) (z - 1)); }
}
