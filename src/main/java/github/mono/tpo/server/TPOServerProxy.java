/*
 * Implements IModProxy with an empty constructor and empty commonInit and clientInit, so both
 * hooks do nothing here.
 */
package github.mono.tpo.server;

import org.jetbrains.annotations.Contract;
import org.reaper.skulllib.IModProxy;

public final class TPOServerProxy implements IModProxy
{
	public TPOServerProxy()
	{
	}

	@Contract(pure = true)
	@Override
	public void commonInit()
	{
	}

	@Contract(pure = true)
	@Override
	public void clientInit()
	{
	}
}
