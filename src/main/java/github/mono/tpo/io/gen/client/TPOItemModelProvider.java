package github.mono.tpo.io.gen.client;

import github.mono.tpo.core.init.TPOEntities;

import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.io.gen.client.item.ItemParent;
import org.reaper.skulllib.io.gen.client.item.SLIBItemModelProvider;
import org.reaper.skulllib.server.builder.EntityBuilder;

/**
 * <h1>TPOItemModelProvider</h1>
 * <p> This is the {@link org.reaper.skulllib.io.gen.client.item.SLIBItemModelProvider} for the mod. </p>
 */
public final class TPOItemModelProvider extends SLIBItemModelProvider {

    /**
     * The {@link org.reaper.skulllib.io.gen.client.item.SLIBItemModelProvider} provider instance.
     *
     * @param event The {@link GatherDataEvent}
     */
    public TPOItemModelProvider(@NotNull GatherDataEvent event) {
        // The "tpo" namespace must match the mod id so the generated models land under the mod's
        // assets.
        super(event, "tpo");
    }

    /**
     * Registers all {@link net.minecraft.world.item.Item} models
     */
    @Override
    protected void registerModels() {
        // The spawn egg is looked up from the entity's registry object, so it must already be
        // registered by the entity builder when this runs.
        tools.builder(EntityBuilder.getEgg(TPOEntities.LIZARD).get())
                .parent(ItemParent.SPAWN_EGG).build();
    }
}
