// Stand-in for Minecraft 1.20.1's RandomLookAroundGoal: added by the mod, never started by this stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(LivingEntity mob) {}

    @Override public boolean m_8036_() { return false; }
}
