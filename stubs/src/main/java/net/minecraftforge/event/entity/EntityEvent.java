// Stand-in for Forge 47's entity events: EntityConstructing (end of Entity's constructor),
// EntityJoinLevelEvent and LivingEvent.LivingTickEvent (each living tick) folded in here.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
    private final Entity entity;

    public EntityEvent(Entity entity) { this.entity = entity; }

    public Entity getEntity() { return entity; }

    public static class EntityConstructing extends EntityEvent {
        public EntityConstructing(Entity entity) { super(entity); }
    }

    /**
     * No level or cancellation here, unlike Forge's EntityJoinLevelEvent.
     */
    public static class EntityJoinLevelEvent extends EntityEvent {
        public EntityJoinLevelEvent(Entity entity) { super(entity); }
    }

    public static class LivingTickEvent extends EntityEvent {
        public LivingTickEvent(Entity entity) { super(entity); }
    }
}
