// Replacement for skulllib's SLIBMobSpawnDataProvider, written from the mod's calls: runs the subclass's
// addSpawns(); the mod adds none through it, so it writes nothing.
package org.reaper.skulllib.io.gen.server.levelgen.mob;

import net.minecraft.data.DataProvider;
import net.minecraftforge.data.event.GatherDataEvent;

public abstract class SLIBMobSpawnDataProvider implements DataProvider {
    private final String modid;

    protected SLIBMobSpawnDataProvider(GatherDataEvent event, String modid) { this.modid = modid; }

    protected abstract void addSpawns();

    @Override public void run() { addSpawns(); }

    @Override public String m_6055_() { return "Mob Spawns: " + modid; }
}
