// Stand-in for Minecraft 1.20.1's MethodsReturnNonnullByDefault: a package marker, nothing more.
package net.minecraft;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS) @Target(ElementType.PACKAGE)
public @interface MethodsReturnNonnullByDefault {}
