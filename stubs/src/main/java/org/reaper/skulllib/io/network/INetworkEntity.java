// Replacement for skulllib's INetworkEntity, written from the mod's calls: marks an entity whose data
// goes over the network; the mod calls nothing on it.
package org.reaper.skulllib.io.network;

public interface INetworkEntity {}
