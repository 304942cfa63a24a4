// Stand-in for Minecraft 1.20.1's LookControl: nothing asks the lizard to look anywhere, so its tick is empty.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.LivingEntity;

public class LookControl {
    protected final LivingEntity f_24937_;

    public LookControl(LivingEntity mob) { f_24937_ = mob; }

    public void m_8128_() {}
}
