// Replacement for skulllib's IBakableModel, written from the mod's calls: bakes the class's static createLayer().
package org.reaper.skulllib.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public interface IBakableModel {
    default ModelPart bake(String modid) {
        try {
            return ((LayerDefinition) getClass().getMethod("createLayer").invoke(null)).bakeRoot();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modid + ": cannot bake " + getClass().getName(), e);
        }
    }
}
