/**
 * Marks the code in this package as existing only on the client.
 */
@OnlyIn(Dist.CLIENT)
package github.mono.tpo.client.render.mob;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
