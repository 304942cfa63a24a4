// Replacement for skulllib's StepContext, written from the mod's calls: which step of the cycle fired.
package org.reaper.skulllib.server.anim;

public record StepContext(String name) {}
