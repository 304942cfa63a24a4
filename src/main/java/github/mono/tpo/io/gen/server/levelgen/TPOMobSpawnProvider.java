/*
 * Supplies mob spawn data for the "tpo" namespace through SLIBMobSpawnDataProvider, built from a
 * GatherDataEvent; its addSpawns override has an empty body.
 */
package github.mono.tpo.io.gen.server.levelgen;

import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.io.gen.server.levelgen.mob.SLIBMobSpawnDataProvider;

public final class TPOMobSpawnProvider extends SLIBMobSpawnDataProvider
{
	public TPOMobSpawnProvider(@NotNull GatherDataEvent event)
	{
		super(event, "tpo");
	}
	
	@Contract(pure = true)
    @Override
    protected void addSpawns()
    {

    }
}
