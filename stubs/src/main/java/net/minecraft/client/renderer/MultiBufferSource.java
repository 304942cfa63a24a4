// Stand-in for Minecraft 1.20.1's MultiBufferSource: keeps each render type it is asked for.
package net.minecraft.client.renderer;

import java.util.*;

public final class MultiBufferSource {
    public final List<RenderType> asked = new ArrayList<>();

    /**
     * Returns nothing; the game's returns a vertex consumer to draw into.
     */
    public void getBuffer(RenderType type) { asked.add(type); }
}
