// Stand-in for Minecraft 1.20.1's ModelPart: a pose (offset, rotation in radians, scale) and named
// children; its cubes are not kept, since nothing is drawn.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.stream.Stream;
import org.joml.Vector3f;

public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot, xScale = 1f, yScale = 1f, zScale = 1f;
    private final PartPose initialPose;
    private final Map<String, ModelPart> children;

    /**
     * The game sets and loads the initial pose after construction; this constructor takes the pose
     * and applies it at once.
     */
    public ModelPart(PartPose initialPose, Map<String, ModelPart> children) {
        this.initialPose = initialPose;
        this.children = children;
        resetPose();
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public Stream<ModelPart> getAllParts() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts)); }

    public Optional<ModelPart> getAnyDescendantWithName(String name) {
        return children.containsKey(name) ? Optional.of(children.get(name))
                : children.values().stream().map(c -> c.getAnyDescendantWithName(name)).flatMap(Optional::stream).findFirst();
    }

    public void resetPose() {
        x = initialPose.x();
        y = initialPose.y();
        z = initialPose.z();
        xRot = initialPose.xRot();
        yRot = initialPose.yRot();
        zRot = initialPose.zRot();
        xScale = yScale = zScale = 1f;
    }

    public void offsetPos(Vector3f v) { x += v.x; y += v.y; z += v.z; }

    public void offsetRotation(Vector3f v) { xRot += v.x; yRot += v.y; zRot += v.z; }

    public void offsetScale(Vector3f v) { xScale += v.x; yScale += v.y; zScale += v.z; }
}
