/**
 * Defaults fields and method returns in this package to non-null unless annotated.
 */
@FieldsAreNonnullByDefault
@MethodsReturnNonnullByDefault
package github.mono.tpo.io.gen;

import net.minecraft.FieldsAreNonnullByDefault;
import net.minecraft.MethodsReturnNonnullByDefault;
