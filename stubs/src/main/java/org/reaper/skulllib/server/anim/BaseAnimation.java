// Replacement for skulllib's BaseAnimation, written from the mod's calls: a named clip on a layer,
// with a priority, a length, listeners and the condition under which an idle layer starts it.
package org.reaper.skulllib.server.anim;

import java.util.*;
import java.util.function.Predicate;

public abstract class BaseAnimation implements IAnimation {
    private final String name;
    private final AnimData data;
    private final Loop loop;
    private final int layer, priority;
    private final float seconds;
    final List<AnimationListener> listeners = new ArrayList<>();
    boolean canInterrupt;
    Predicate<? super BaseAnimation> playCondition = anim -> false;
    MobAnimator<?> animator;

    protected BaseAnimation(String name, AnimData data, Loop loop, int layer, int priority, float seconds) {
        this.name = name;
        this.data = data;
        this.loop = loop;
        this.layer = layer;
        this.priority = priority;
        this.seconds = seconds;
    }

    public BaseAnimation addListener(AnimationListener listener) { listeners.add(listener); return this; }

    public BaseAnimation setCanInterrupt(boolean canInterrupt) { this.canInterrupt = canInterrupt; return this; }

    public BaseAnimation setPlayCondition(Predicate<? super BaseAnimation> condition) { playCondition = condition; return this; }

    @Override public String getName() { return name; }

    public AnimData getData() { return data; }

    public Loop getLoop() { return loop; }

    public int getLayer() { return layer; }

    public int getPriority() { return priority; }

    public float getSeconds() { return seconds; }

    public MobAnimator<?> getAnimator() { return animator; }
}
