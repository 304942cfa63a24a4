// Replacement for skulllib's SleepPeriod, written from the mod's calls: the part of each day to sleep in.
package org.reaper.skulllib.server.entity.ai.sleep;

import net.minecraft.world.level.Level;

public enum SleepPeriod {
    NIGHT(13000, 23000);

    private final int from, to;

    SleepPeriod(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public boolean shouldSleep(Level level) {
        long time = level.getDayTime() % 24000;
        return time >= from && time <= to;
    }
}
