// Replacement for skulllib's ISyncedStepHandler, written from the mod's calls: step events of the walk
// cycle, on the side the entity lives on.
package org.reaper.skulllib.server.anim;

public interface ISyncedStepHandler {
    void onClientStep(StepContext ctx);

    void onServerStep(StepContext ctx);
}
