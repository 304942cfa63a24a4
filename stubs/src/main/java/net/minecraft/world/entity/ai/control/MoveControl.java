// Stand-in for Minecraft 1.20.1's MoveControl: turns the mob toward the wanted position and sets its
// forward speed (speed modifier times movement speed); with nothing wanted it stands still.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final LivingEntity f_24974_;
    private double wantedX, wantedZ, speedModifier;
    private boolean moving;

    public MoveControl(LivingEntity mob) { f_24974_ = mob; }

    public void setWantedPosition(double x, double z, double speedModifier) {
        wantedX = x;
        wantedZ = z;
        this.speedModifier = speedModifier;
        moving = true;
    }

    public void m_8126_() {
        double dx = wantedX - f_24974_.getX(), dz = wantedZ - f_24974_.getZ();
        if (!moving || dx * dx + dz * dz < 2.5e-7) {
            f_24974_.m_21564_(0f);
            return;
        }
        moving = false;
        // Snaps to face the target at once; the game turns at most 90 degrees a tick.
        f_24974_.yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90f;
        double speed = speedModifier * f_24974_.getAttributeValue(Attributes.f_22279_);
        f_24974_.m_21564_((float) Math.min(speed, Math.sqrt(dx * dx + dz * dz)));
    }
}
