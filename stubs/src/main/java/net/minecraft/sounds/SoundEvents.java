// Stand-in for Minecraft 1.20.1's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11754_ = new SoundEvent(new ResourceLocation("entity.chicken.step"));
    public static final SoundEvent STONE_STEP = new SoundEvent(new ResourceLocation("block.stone.step"));

    private SoundEvents() {}
}
