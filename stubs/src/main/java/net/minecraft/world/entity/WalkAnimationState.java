// Stand-in for Minecraft 1.20.1's WalkAnimationState: limb swing speed and position.
package net.minecraft.world.entity;

public final class WalkAnimationState {
    private float speedOld;
    private float speed;
    private float position;

    public void m_267566_(float target, float factor) {
        speedOld = speed;
        speed += (target - speed) * factor;
        position += speed;
    }

    public float speed(float partialTick) { return speedOld + (speed - speedOld) * partialTick; }

    public float position(float partialTick) { return position - speed * (1f - partialTick); }
}
