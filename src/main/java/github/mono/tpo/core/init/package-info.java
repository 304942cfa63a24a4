/**
 * Fields declared in this package default to non-null unless annotated otherwise.
 */
@FieldsAreNonnullByDefault
package github.mono.tpo.core.init;

import net.minecraft.FieldsAreNonnullByDefault;
