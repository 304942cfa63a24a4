// Replacement for skulllib's EntityBuilder, written from the mod's calls: registers an entity type
// <modid>:<name>, its spawn egg <name>_spawn_egg, and hands its attributes, spawn placement and
// renderer to their loading events.
package org.reaper.skulllib.server.builder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class EntityBuilder {
    private static final Map<RegistryObject<?>, RegistryObject<Item>> EGGS = new HashMap<>();
    private static final List<Consumer<EntityAttributeCreationEvent>> ATTRIBUTES = new ArrayList<>();
    private static final List<Consumer<SpawnPlacementRegisterEvent>> PLACEMENTS = new ArrayList<>();
    private static final List<Consumer<EntityRenderersEvent.RegisterRenderers>> RENDERERS = new ArrayList<>();

    private final DeferredRegister<EntityType<?>> register;

    public EntityBuilder(DeferredRegister<EntityType<?>> register) { this.register = register; }

    public <T extends Entity> Builder<T> of(EntityType.EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }

    public static RegistryObject<Item> getEgg(RegistryObject<? extends EntityType<?>> type) { return EGGS.get(type); }

    public static void onAttributes(EntityAttributeCreationEvent event) { ATTRIBUTES.forEach(c -> c.accept(event)); }

    public static void onPlacements(SpawnPlacementRegisterEvent event) { PLACEMENTS.forEach(c -> c.accept(event)); }

    public static void onRenderers(EntityRenderersEvent.RegisterRenderers event) { RENDERERS.forEach(c -> c.accept(event)); }

    public final class Builder<T extends Entity> {
        private final EntityType.EntityFactory<T> factory;
        private final MobCategory category;
        private String name;
        private float width = 1f, height = 1f;
        private Supplier<EntityRendererProvider<T>> renderer;
        private SpawnEgg egg;
        private SpawnPlacements.Type placement;
        private Heightmap.Types heightmap;
        private SpawnPlacements.SpawnPredicate<T> predicate;
        private Consumer<AttributeSupplier.Builder> attributes;

        private Builder(EntityType.EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public Builder<T> name(String name) {
            this.name = name;
            return this;
        }

        public Builder<T> size(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> renderer(Supplier<EntityRendererProvider<T>> renderer) {
            this.renderer = renderer;
            return this;
        }

        public Builder<T> spawnEgg(Consumer<SpawnEgg> egg) {
            this.egg = new SpawnEgg();
            egg.accept(this.egg);
            return this;
        }

        public Builder<T> placement(SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate) {
            this.placement = placement;
            this.heightmap = heightmap;
            this.predicate = predicate;
            return this;
        }

        public Builder<T> attributes(Consumer<AttributeSupplier.Builder> attributes) {
            this.attributes = attributes;
            return this;
        }

        @SuppressWarnings("unchecked")
        public RegistryObject<EntityType<T>> build() {
            RegistryObject<EntityType<T>> type = register.register(name, () -> new EntityType<>(factory, category, width, height));
            if (egg != null)
                EGGS.put(type, egg.items.register(name + "_spawn_egg", () -> new ForgeSpawnEggItem(type, egg.primary, egg.secondary, egg.properties)));
            if (attributes != null) ATTRIBUTES.add(event -> {
                AttributeSupplier.Builder builder = AttributeSupplier.builder();
                attributes.accept(builder);
                event.put((EntityType<? extends LivingEntity>) type.get(), builder.build());
            });
            if (placement != null) PLACEMENTS.add(event -> event.register(type.get(), placement, heightmap, predicate));
            if (renderer != null) RENDERERS.add(event -> event.registerEntityRenderer(type.get(), renderer.get()));
            return type;
        }
    }

    public static final class SpawnEgg {
        private DeferredRegister<Item> items;
        private Item.Properties properties = new Item.Properties();
        private int primary, secondary;

        public SpawnEgg register(DeferredRegister<Item> items) {
            this.items = items;
            return this;
        }

        public SpawnEgg properties(Item.Properties properties) {
            this.properties = properties;
            return this;
        }

        public SpawnEgg primaryColor(int color) {
            primary = color;
            return this;
        }

        public SpawnEgg secondaryColor(int color) {
            secondary = color;
            return this;
        }
    }
}
