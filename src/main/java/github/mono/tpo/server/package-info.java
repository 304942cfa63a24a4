/**
 * Fields in this package are treated as non-null by default.
 */
@FieldsAreNonnullByDefault
package github.mono.tpo.server;

import net.minecraft.FieldsAreNonnullByDefault;
