// Replacement for skulllib's IModProxy, written from the mod's calls.
package org.reaper.skulllib;

public interface IModProxy {
    void commonInit();

    void clientInit();
}
