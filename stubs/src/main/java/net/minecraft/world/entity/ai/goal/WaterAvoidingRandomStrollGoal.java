// Stand-in for Minecraft 1.20.1's WaterAvoidingRandomStrollGoal: added by the mod, never started by this stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(LivingEntity mob, double speedModifier) {}

    @Override public boolean m_8036_() { return false; }
}
