// Replacement for skulllib's IAnimateable, written from the mod's calls.
package org.reaper.skulllib.server.anim;

import net.minecraft.world.entity.LivingEntity;

public interface IAnimateable<T extends LivingEntity> {
    MobAnimator<T> getAnimator();

    void initAnimations();
}
