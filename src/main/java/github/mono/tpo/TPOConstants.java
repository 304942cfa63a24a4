package github.mono.tpo;

import org.reaper.skulllib.io.ModResources;

public interface TPOConstants {

    /**
     * Debug flag to enable debug features
     */
    boolean DEBUG = true;

    /**
     * Built from the mod ID, so resource locations share the same namespace as the mod itself.
     */
    ModResources RESOURCE = new ModResources(ThePrimalOverworld.ID);
}
