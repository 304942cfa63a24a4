/**
 * Parameters and fields in this package are treated as non-null by default.
 */
@ParametersAreNonnullByDefault
@FieldsAreNonnullByDefault
package github.mono.tpo.io.network.packet;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.FieldsAreNonnullByDefault;
