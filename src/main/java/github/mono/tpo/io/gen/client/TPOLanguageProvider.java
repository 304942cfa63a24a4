package github.mono.tpo.io.gen.client;

import github.mono.tpo.core.init.TPOEntities;

import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.io.gen.client.lang.SLIBLanguageProvider;
import org.reaper.skulllib.server.builder.EntityBuilder;

/**
 * <h1>TPOLanguageProvider</h1>
 * <p> This is the {@link org.reaper.skulllib.io.gen.client.lang.SLIBLanguageProvider} for the mod. </p>
 */
public final class TPOLanguageProvider extends SLIBLanguageProvider {

    /**
     * The {@link org.reaper.skulllib.io.gen.client.lang.SLIBLanguageProvider} provider instance.
     *
     * @param event The {@link GatherDataEvent}
     */
    public TPOLanguageProvider(@NotNull GatherDataEvent event) {
        super(event, "tpo");
    }

    /**
     * Adds all translation requests for the mod.
     */
    @Override
    protected void addTranslations() {
        // Only English gets translations; any other language produces no entries.
        switch (this.language) {
            case ENGLISH -> {
                // The entity name and the spawn egg name are kept together so both labels stay in
                // step.
                this.lang.addEntity(TPOEntities.LIZARD, "Lizard");
                this.lang.addItem(EntityBuilder.getEgg(TPOEntities.LIZARD).get(), "Lizard Spawn Egg");
            }
            default -> {
            }
        }
    }
}
