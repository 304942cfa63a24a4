// Replacement for skulllib's Interpolation, written from the mod's calls.
package org.reaper.skulllib.math.interpolation;

public enum Interpolation {
    SMOOTH;

    public float interpolate(float from, float to, float factor) { return from + (to - from) * factor; }
}
