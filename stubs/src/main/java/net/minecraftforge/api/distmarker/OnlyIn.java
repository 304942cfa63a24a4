// Stand-in for Forge 47's OnlyIn: marks code of one dist; the stand-in loader strips nothing.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS) @Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.PACKAGE, ElementType.CONSTRUCTOR})
public @interface OnlyIn { Dist value(); }
