// Replacement for skulllib's WalkState, written from the mod's calls: where in its walk cycle a mob is, in ticks.
package org.reaper.skulllib.server.anim;

public final class WalkState {
    float time;
}
