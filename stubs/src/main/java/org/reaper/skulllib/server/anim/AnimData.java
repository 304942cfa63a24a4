// Replacement for skulllib's AnimData, written from the mod's calls: resolves the client-only
// definition only when first used.
package org.reaper.skulllib.server.anim;

import java.util.function.Supplier;
import net.minecraft.client.animation.AnimationDefinition;

public final class AnimData {
    private final Supplier<AnimationDefinition> supplier;
    private AnimationDefinition definition;

    public AnimData(Supplier<AnimationDefinition> supplier) { this.supplier = supplier; }

    public AnimationDefinition get() {
        if (definition == null) definition = supplier.get();
        return definition;
    }
}
