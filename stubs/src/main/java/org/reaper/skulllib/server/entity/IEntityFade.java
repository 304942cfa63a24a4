// Replacement for skulllib's IEntityFade, written from the mod's calls: how far its skin has faded.
package org.reaper.skulllib.server.entity;

public interface IEntityFade {
    float getTextureBlend();
}
