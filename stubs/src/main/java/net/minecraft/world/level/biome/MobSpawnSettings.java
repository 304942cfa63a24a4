// Stand-in for Minecraft 1.20.1's MobSpawnSettings: a spawn entry.
package net.minecraft.world.level.biome;

import net.minecraft.world.entity.EntityType;

public final class MobSpawnSettings {
    private MobSpawnSettings() {}

    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {}
}
