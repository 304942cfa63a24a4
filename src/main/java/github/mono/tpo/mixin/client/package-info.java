/**
 * Limits the mixin.client package to the client distribution.
 */
@OnlyIn(Dist.CLIENT)
package github.mono.tpo.mixin.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
