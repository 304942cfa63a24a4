// Replacement for skulllib's MobTask, written from the mod's calls: tried every interval ticks, run at a chance.
package org.reaper.skulllib.server.entity;

public abstract class MobTask<T> {
    final float chance;
    final int interval;

    protected MobTask(float chance, int interval) {
        this.chance = chance;
        this.interval = interval;
    }

    public abstract void run(T mob);
}
