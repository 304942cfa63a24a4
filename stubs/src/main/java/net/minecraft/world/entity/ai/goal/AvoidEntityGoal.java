// Stand-in for Minecraft 1.20.1's AvoidEntityGoal: flees the nearest entity of the class within the
// distance (creative players aside) to a point 16 blocks away from it, at sprint speed while within 7.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final LivingEntity mob;
    private final Class<T> avoidClass;
    private final float maxDist;
    private final double walkSpeedModifier, sprintSpeedModifier;
    protected T toAvoid;
    private double fleeX, fleeZ;

    public AvoidEntityGoal(LivingEntity mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeedModifier;
        this.sprintSpeedModifier = sprintSpeedModifier;
    }

    @Override
    public boolean m_8036_() {
        // Skips creative players only; the game also skips spectators.
        toAvoid = mob.m_9236_().getEntities().stream().filter(avoidClass::isInstance).map(avoidClass::cast)
                .filter(e -> e != mob && !(e instanceof Player p && p.m_7500_()) && mob.m_20270_(e) <= maxDist)
                .min(Comparator.comparingDouble(mob::m_20270_)).orElse(null);
        if (toAvoid == null) return false;
        double dx = mob.getX() - toAvoid.getX(), dz = mob.getZ() - toAvoid.getZ(), len = Math.max(Math.hypot(dx, dz), 1e-3);
        // Flees straight 16 blocks away; the game picks a random reachable spot and fails to start
        // when none exists.
        fleeX = mob.getX() + dx / len * 16;
        fleeZ = mob.getZ() + dz / len * 16;
        return true;
    }

    @Override public boolean canContinueToUse() { return !mob.getNavigation().m_26571_(); }

    @Override public void m_8056_() { mob.getNavigation().moveTo(fleeX, fleeZ, walkSpeedModifier); }

    @Override public void m_8041_() { toAvoid = null; }

    @Override
    public void tick() {
        mob.getNavigation().setSpeedModifier(mob.m_20270_(toAvoid) < 7 ? sprintSpeedModifier : walkSpeedModifier);
    }
}
