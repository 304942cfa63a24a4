// Replacement for skulllib's Loop, written from the mod's calls: ONCE ends after its length; CYCLE
// loops while its play condition holds.
package org.reaper.skulllib.server.anim;

public enum Loop { ONCE, CYCLE }
