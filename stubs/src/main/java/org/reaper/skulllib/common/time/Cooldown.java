// Replacement for skulllib's Cooldown, written from the mod's calls: ticks left until ready.
package org.reaper.skulllib.common.time;

public final class Cooldown {
    private int ticks;

    public Cooldown(int ticks) { this.ticks = ticks; }

    public boolean tickAndCheck() {
        if (ticks > 0) ticks--;
        return isReady();
    }

    public boolean isReady() { return ticks <= 0; }

    public void reset(int ticks) { this.ticks = ticks; }

    public int remaining() { return ticks; }
}
