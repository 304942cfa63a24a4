// Replacement for skulllib's ParticleUtils, written from the mod's calls: a particle for the block under the entity.
package org.reaper.skulllib.client.particle;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public final class ParticleUtils {
    private ParticleUtils() {}

    public static void spawnParticleOverBlocks(Entity entity, BiFunction<BlockState, BlockPos, ParticleOptions> particle) {
        BlockPos below = entity.m_20183_().m_7495_();
        BlockState state = entity.m_9236_().m_8055_(below);
        if (!state.m_60795_())
            entity.m_9236_().addParticle(particle.apply(state, below), entity.getX(), below.y() + 1, entity.getZ());
    }
}
