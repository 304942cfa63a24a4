/**
 * Fields declared in this package are treated as non-null by default.
 */
@FieldsAreNonnullByDefault
package github.mono.tpo;

import net.minecraft.FieldsAreNonnullByDefault;
