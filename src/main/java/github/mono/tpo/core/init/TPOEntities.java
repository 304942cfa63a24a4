package github.mono.tpo.core.init;

import github.mono.tpo.client.render.mob.LizardRenderer;
import github.mono.tpo.server.entity.content.mob.Lizard;

import java.awt.Color;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.reaper.skulllib.server.builder.EntityBuilder;

/**
 * <h1>TPOEntities</h1>
 * <p> This is the class to hold all the entities for the mod. </p>
 */
public final class TPOEntities {

    /** Default Constructor for a {@link TPOEntities} object */
    private TPOEntities() {
        // Throwing here also blocks reflective construction, not only direct calls.
        throw new UnsupportedOperationException(
                "This is a utility class and cannot be instantiated");
    }

    /** The {@link DeferredRegister} for register all the entities to the game. */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tpo");
    /** The entity registering builder */
    private static final EntityBuilder BUILDER = new EntityBuilder(ENTITIES);

    /** The {@link RegistryObject} for the {@link EntityType} of {@link Lizard} */
    public static final RegistryObject<EntityType<Lizard>> LIZARD =
            BUILDER.of(Lizard::new, MobCategory.CREATURE)
                    .name("lizard")
                    .size(0.7F, 0.6F)
                    .renderer(() -> LizardRenderer::new)
                    .spawnEgg(b -> b.register(TPOItems.ITEMS)
                            .properties(new Item.Properties())
                            .primaryColor(new Color(124, 180, 65).getRGB())
                            .secondaryColor(new Color(214, 206, 195).getRGB())
                    ).placement(
                            SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                            TPOMobSpawnRules.LIZARD
                    )
                    .attributes(b -> {
                        // Sets max health to 10.
                        b.m_22268_(Attributes.f_22276_, 10.0D);
                        // Sets the follow range to 48 blocks.
                        b.m_22268_(Attributes.f_22277_, 48.0D);
                        // Sets movement speed to 0.3; the float literal is widened to double.
                        b.m_22268_(Attributes.f_22279_, 0.3F);
                    })
                    .build();
}
