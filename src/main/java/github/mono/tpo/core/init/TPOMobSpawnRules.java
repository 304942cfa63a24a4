package github.mono.tpo.core.init;

import github.mono.tpo.server.entity.content.mob.Lizard;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.SpawnPlacements;

/**
 * <h1>TPOMobSpawnRules</h1>
 * <p> This is thingy that holds all needed mob spawning rules to be passed as a parameter. </p>
 */
public interface TPOMobSpawnRules {

    /** Requires a tagged block below and a raw brightness above 8. */
    SpawnPlacements.SpawnPredicate<Lizard> LIZARD =
            (type, level, spawnType, pos, random) ->
                    level.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_13029_)
                            && level.m_45524_(pos, 0) > 8;
}
