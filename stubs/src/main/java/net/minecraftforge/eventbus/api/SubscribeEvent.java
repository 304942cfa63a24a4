// Stand-in for Forge 47's SubscribeEvent: marks a static listener method of a subscriber class.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

/**
 * No receiveCanceled element, unlike Forge's annotation.
 */
@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
public @interface SubscribeEvent { EventPriority priority() default EventPriority.NORMAL; }
