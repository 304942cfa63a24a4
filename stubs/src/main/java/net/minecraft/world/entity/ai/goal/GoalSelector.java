// Stand-in for Minecraft 1.20.1's GoalSelector: one goal runs at a time; a usable goal of a lower
// priority number takes over from the running one.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public final class GoalSelector {
    private record Wrapped(int priority, Goal goal) {}

    private final List<Wrapped> goals = new ArrayList<>();
    private Wrapped running;

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Wrapped(priority, goal));
        goals.sort(Comparator.comparingInt(Wrapped::priority));
    }

    public Goal getRunning() { return running == null ? null : running.goal; }

    public void tick() {
        if (running != null && !running.goal.canContinueToUse()) {
            running.goal.m_8041_();
            running = null;
        }
        for (Wrapped w : goals) {
            if (running != null && running.priority <= w.priority) break;
            if (w.goal.m_8036_()) {
                if (running != null) running.goal.m_8041_();
                running = w;
                w.goal.m_8056_();
                break;
            }
        }
        if (running != null) running.goal.tick();
    }
}
