// Replacement for skulllib's IAnimation, written from the mod's calls.
package org.reaper.skulllib.server.anim;

public interface IAnimation {
    String getName();
}
