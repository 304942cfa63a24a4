// Replacement for skulllib's Side, written from the mod's calls: the side a packet is handled on.
package org.reaper.skulllib.io.network;

public enum Side { CLIENT, SERVER }
