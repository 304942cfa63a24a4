// Replacement for skulllib's AnimationListener, written from the mod's calls.
package org.reaper.skulllib.server.anim;

public interface AnimationListener {
    default void onStart(BaseAnimation anim) {}

    default void onEnd(BaseAnimation anim) {}
}
