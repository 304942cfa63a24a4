// Replacement for skulllib's ModResources, written from the mod's calls: resource locations in one namespace.
package org.reaper.skulllib.io;

import net.minecraft.resources.ResourceLocation;

public final class ModResources {
    private final String modid;

    public ModResources(String modid) { this.modid = modid; }

    public ResourceLocation modLoc(String path) { return new ResourceLocation(modid, path); }

    public ResourceLocation entity(String path) { return modLoc("textures/entity/" + path + ".png"); }
}
