/*
 * Client-only proxy returned by ThePrimalOverworld.createClientProxy. Both of its init hooks have
 * empty bodies, so it performs no work.
 */
package github.mono.tpo.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Contract;
import org.reaper.skulllib.IModProxy;

@OnlyIn(Dist.CLIENT)
public final class TPOClientProxy implements IModProxy {

    @Contract(pure = true)
    @Override
    public void commonInit() { }

    @Contract(pure = true)
    @Override
    public void clientInit() { }
}
