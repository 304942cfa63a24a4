// Replacement for skulllib's SimpleAnimation, written from the mod's calls.
package org.reaper.skulllib.server.anim;

public class SimpleAnimation extends BaseAnimation {
    public SimpleAnimation(String name, AnimData data, Loop loop, int layer, int priority, float seconds) {
        super(name, data, loop, layer, priority, seconds);
    }
}
