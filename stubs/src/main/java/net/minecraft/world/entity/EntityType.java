// Stand-in for Minecraft 1.20.1's EntityType: how to make the entity, its category and its size.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public final class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;

    public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
        this.factory = factory;
        this.category = category;
        this.dimensions = new EntityDimensions(width, height);
    }

    /**
     * Always builds through the factory; the game's create returns null when the type's feature
     * flags are disabled in the level.
     */
    public T create(Level level) { return factory.create(this, level); }

    public MobCategory getCategory() { return category; }

    public EntityDimensions getDimensions() { return dimensions; }

    public float m_20678_() { return dimensions.width(); }

    public float m_20679_() { return dimensions.height(); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
