/*
 * Empty interface that is marked as present only on the client distribution.
 */
package github.mono.tpo.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public interface ClientUtils {}
