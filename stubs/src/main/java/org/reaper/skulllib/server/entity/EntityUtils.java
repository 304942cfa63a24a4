// Replacement for skulllib's EntityUtils, written from the mod's calls.
package org.reaper.skulllib.server.entity;

import net.minecraft.world.entity.Entity;

public final class EntityUtils {
    private EntityUtils() {}

    public static boolean isMoving(Entity entity) { return entity.movedSideways(); }
}
