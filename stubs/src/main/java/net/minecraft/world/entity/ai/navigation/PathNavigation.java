// Stand-in for Minecraft 1.20.1's PathNavigation: a straight line to the target, no pathfinding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.LivingEntity;

public class PathNavigation {
    private final LivingEntity mob;
    private double targetX, targetZ, speedModifier;
    private boolean done = true;

    public PathNavigation(LivingEntity mob) { this.mob = mob; }

    public void moveTo(double x, double z, double speedModifier) {
        targetX = x;
        targetZ = z;
        this.speedModifier = speedModifier;
        done = false;
    }

    public void setSpeedModifier(double speedModifier) { this.speedModifier = speedModifier; }

    public boolean m_26571_() { return done; }

    public void m_26573_() { done = true; }

    public void tick() {
        if (done) return;
        // Heads in a straight line and is done within 0.5 blocks; the game follows a computed
        // path.
        if (Math.hypot(targetX - mob.getX(), targetZ - mob.getZ()) < 0.5) done = true;
        else mob.getMoveControl().setWantedPosition(targetX, targetZ, speedModifier);
    }
}
