// Replacement for skulllib's EntityBuilder, written from the mod's calls: name() registers the entity
// type <modid>:<name>; the spawn egg <name>_spawn_egg, attributes, spawn placement and renderer are
// handed to their registry and loading events on the mod bus.
package org.reaper.skulllib.server.builder;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.*;

public final class EntityBuilder {
    private static final Map<RegistryObject<?>, RegistryObject<Item>> EGGS = new HashMap<>();
    private final DeferredRegister<EntityType<?>> register;

    public EntityBuilder(DeferredRegister<EntityType<?>> register) { this.register = register; }

    public <T extends Entity> Builder<T> of(EntityType.EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }

    public static RegistryObject<Item> getEgg(RegistryObject<? extends EntityType<?>> type) { return EGGS.get(type); }

    public final class Builder<T extends Entity> {
        private final EntityType.EntityFactory<T> factory;
        private final MobCategory category;
        private String name;
        private float width = 1f, height = 1f;
        private RegistryObject<EntityType<T>> type;

        private Builder(EntityType.EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public Builder<T> name(String name) {
            this.name = name;
            type = register.register(name, () -> new EntityType<>(factory, category, width, height));
            return this;
        }

        public Builder<T> size(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> renderer(Supplier<EntityRendererProvider<T>> renderer) { ModLoader.modBus.addListener(EntityRenderersEvent.RegisterRenderers.class, e -> e.registerEntityRenderer(type.get(), renderer.get())); return this; }

        public Builder<T> spawnEgg(Consumer<SpawnEgg> builder) {
            SpawnEgg egg = new SpawnEgg();
            builder.accept(egg);
            EGGS.put(type, egg.items.register(name + "_spawn_egg", () -> new ForgeSpawnEggItem(type, egg.primary, egg.secondary, egg.properties)));
            return this;
        }

        public Builder<T> placement(SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate) { ModLoader.modBus.addListener(SpawnPlacementRegisterEvent.class, e -> e.register(type.get(), placement, heightmap, predicate)); return this; }

        @SuppressWarnings("unchecked")
        public Builder<T> attributes(Consumer<AttributeSupplier.Builder> attributes) {
            ModLoader.modBus.addListener(EntityAttributeCreationEvent.class, e -> {
                AttributeSupplier.Builder builder = AttributeSupplier.builder();
                attributes.accept(builder);
                e.put((EntityType<? extends LivingEntity>) type.get(), builder.build());
            });
            return this;
        }

        public RegistryObject<EntityType<T>> build() { return type; }
    }

    public static final class SpawnEgg {
        private DeferredRegister<Item> items;
        private Item.Properties properties;
        private int primary, secondary;

        public SpawnEgg register(DeferredRegister<Item> items) { this.items = items; return this; }

        public SpawnEgg properties(Item.Properties properties) { this.properties = properties; return this; }

        public SpawnEgg primaryColor(int color) { primary = color; return this; }

        public SpawnEgg secondaryColor(int color) { secondary = color; return this; }
    }
}
