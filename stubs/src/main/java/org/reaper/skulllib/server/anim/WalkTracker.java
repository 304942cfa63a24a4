// Replacement for skulllib's WalkTracker, written from the mod's calls: while a walk's predicate holds
// and the mob moves, its state advances by the walk speed through a cycle of animLength seconds, and
// crossing a global's tick fires that step on the mob's side.
package org.reaper.skulllib.server.anim;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.LivingEntity;
import org.reaper.skulllib.server.entity.EntityUtils;

public final class WalkTracker<T extends LivingEntity> {
    private record Entry<T>(Predicate<T> predicate, Walk walk) {}

    private final List<Entry<T>> entries;

    private WalkTracker(List<Entry<T>> entries) { this.entries = entries; }

    public static <T extends LivingEntity> Builder<T> builder() { return new Builder<>(); }

    public void tick(T mob, WalkState state, float partialTick) {
        if (!EntityUtils.isMoving(mob)) return;
        Walk walk = entries.stream().filter(e -> e.predicate.test(mob)).map(Entry::walk).findFirst().orElse(null);
        if (walk == null) return;
        float length = walk.animLength * 20f, before = state.time;
        float after = before + mob.f_267362_.speed(partialTick) * walk.speedMod;
        walk.globals.forEach((name, tick) -> {
            if (Math.floor((after - tick) / length) > Math.floor((before - tick) / length) && mob instanceof ISyncedStepHandler handler) {
                if (mob.m_9236_().f_46443_) handler.onClientStep(new StepContext(name));
                else handler.onServerStep(new StepContext(name));
            }
        });
        state.time = after % length;
    }

    public static final class Builder<T extends LivingEntity> {
        private final List<Entry<T>> entries = new ArrayList<>();

        public Builder<T> add(Predicate<T> predicate, UnaryOperator<Walk> walk) { entries.add(new Entry<>(predicate, walk.apply(new Walk()))); return this; }

        public WalkTracker<T> build() { return new WalkTracker<>(entries); }
    }

    public static final class Walk {
        private float animLength = 1f, speedMod = 1f;
        private final Map<String, Float> globals = new LinkedHashMap<>();

        public Walk animLength(float seconds) { animLength = seconds; return this; }

        public Walk speedMod(float mod) { speedMod = mod; return this; }

        public Walk addGlobal(String name, float tick) { globals.put(name, tick); return this; }
    }
}
