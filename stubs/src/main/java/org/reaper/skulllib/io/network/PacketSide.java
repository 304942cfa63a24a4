// Replacement for skulllib's PacketSide, written from the mod's calls.
package org.reaper.skulllib.io.network;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface PacketSide { Side side(); }
