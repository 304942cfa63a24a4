// Replacement for skulllib's MobAnimator, written from the mod's calls: one clip a layer, timed in the
// mob's ticks; an idle layer starts a registered clip whose play condition holds; also the walk clips.
package org.reaper.skulllib.server.anim;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.world.entity.LivingEntity;

public final class MobAnimator<T extends LivingEntity> {
    public static final IAnimation EMPTY = () -> "empty";

    public static final class Layer {
        public BaseAnimation current, previous;
        public int startTick;
        public float previousSeconds;
    }

    private final T entity;
    private final List<BaseAnimation> registered = new ArrayList<>();
    private final Map<Integer, Layer> layers = new TreeMap<>();
    private final Map<String, AnimData> walks = new HashMap<>();
    private BiConsumer<T, MobAnimator<T>> walkSelector = (mob, animator) -> {};
    private String walk;
    private float walkSpeed = 1f;

    public MobAnimator(T entity) { this.entity = entity; }

    public T getEntity() { return entity; }

    public void register(BaseAnimation... anims) {
        for (BaseAnimation anim : anims) {
            anim.animator = this;
            registered.add(anim);
            layers.computeIfAbsent(anim.getLayer(), l -> new Layer());
        }
    }

    public boolean play(BaseAnimation anim) {
        Layer layer = layers.computeIfAbsent(anim.getLayer(), l -> new Layer());
        BaseAnimation current = layer.current;
        if (current == anim || current != null && current.getPriority() > anim.getPriority() && !current.canInterrupt) return false;
        if (current != null) stop(layer, elapsedSeconds(layer));
        anim.animator = this;
        layer.current = anim;
        layer.startTick = entity.f_19797_;
        anim.listeners.forEach(l -> l.onStart(anim));
        return true;
    }

    public void tick() {
        walkSelector.accept(entity, this);
        layers.values().forEach(layer -> {
            BaseAnimation current = layer.current;
            if (current != null && (current.getLoop() == Loop.ONCE ? elapsedSeconds(layer) >= current.getSeconds() : !current.playCondition.test(current))) {
                stop(layer, Math.min(elapsedSeconds(layer), current.getSeconds()));
                current.listeners.forEach(l -> l.onEnd(current));
            }
        });
        registered.stream().filter(anim -> layers.get(anim.getLayer()).current == null && anim.playCondition.test(anim)).forEach(this::play);
    }

    private void stop(Layer layer, float seconds) {
        layer.previous = layer.current;
        layer.previousSeconds = seconds;
        layer.current = null;
    }

    private float elapsedSeconds(Layer layer) { return (entity.f_19797_ - layer.startTick) / 20f; }

    public boolean isPlaying(String name) { return layers.values().stream().anyMatch(l -> l.current != null && l.current.getName().equals(name)); }

    public boolean isAnyPlaying(BaseAnimation... anims) { return layers.values().stream().anyMatch(l -> Arrays.asList(anims).contains(l.current)); }

    public IAnimation getCurrent(int layer) {
        Layer l = layers.get(layer);
        return l == null || l.current == null ? EMPTY : l.current;
    }

    public Map<Integer, Layer> getLayers() { return layers; }

    public void registerWalk(String name, AnimData data) { walks.put(name, data); }

    public void setWalkSelector(BiConsumer<T, MobAnimator<T>> selector) { walkSelector = selector; }

    public void setWalk(String name, float speed) {
        walk = name;
        walkSpeed = speed;
    }

    public AnimData getWalk() { return walk == null ? null : walks.get(walk); }

    public float getWalkSpeed() { return walkSpeed; }
}
