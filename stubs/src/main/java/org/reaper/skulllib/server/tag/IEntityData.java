// Replacement for skulllib's IEntityData, written from the mod's calls: an entity's mod data is a
// compound kept on Forge's persistent data.
package org.reaper.skulllib.server.tag;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public interface IEntityData {
    String KEY = "SkullLibData";

    default CompoundTag getModEntityData() {
        CompoundTag persistent = ((Entity) this).getPersistentData();
        if (!persistent.contains(KEY)) persistent.put(KEY, new CompoundTag());
        return persistent.getCompound(KEY);
    }
}
