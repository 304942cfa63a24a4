// Replacement for skulllib's ModelUtils, written from the mod's calls.
package org.reaper.skulllib.client.model;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;

public final class ModelUtils {
    private ModelUtils() {}

    public static void resetPoses(HierarchicalModel<?> model) { model.m_142109_().getAllParts().forEach(ModelPart::resetPose); }

    public static void applyHeadRotations(ModelPart head, float yaw, float pitch, float maxYaw, float maxPitch) {
        head.yRot = (float) Math.toRadians(Math.max(-maxYaw, Math.min(maxYaw, yaw)));
        head.xRot = (float) Math.toRadians(Math.max(-maxPitch, Math.min(maxPitch, pitch)));
    }
}
