// Replacement for skulllib's MobTaskScheduler, written from the mod's calls: tries each task every
// `interval` ticks of the mob and runs it with probability `chance` on the mob's random.
package org.reaper.skulllib.server.entity;

import java.util.*;
import net.minecraft.world.entity.Entity;

public final class MobTaskScheduler<T extends Entity> {
    private final T mob;
    private final List<MobTask<T>> tasks = new ArrayList<>();

    public MobTaskScheduler(T mob) { this.mob = mob; }

    public MobTaskScheduler<T> addTask(MobTask<T> task) { tasks.add(task); return this; }

    public void update() {
        for (MobTask<T> task : tasks)
            if (mob.f_19797_ % task.interval == 0 && mob.f_19796_.nextFloat() < task.chance) task.run(mob);
    }
}
