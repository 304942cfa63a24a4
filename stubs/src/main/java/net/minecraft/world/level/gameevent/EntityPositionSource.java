// Stand-in for Minecraft 1.20.1's EntityPositionSource: an entity's position raised by an offset.
package net.minecraft.world.level.gameevent;

import java.util.Optional;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class EntityPositionSource implements PositionSource {
    private final Entity entity;
    private final float yOffset;

    public EntityPositionSource(Entity entity, float yOffset) {
        this.entity = entity;
        this.yOffset = yOffset;
    }

    @Override
    public Optional<Vec3> getPosition(Level level) {
        Vec3 p = entity.position();
        return Optional.of(new Vec3(p.x(), p.y() + yOffset, p.z()));
    }
}
