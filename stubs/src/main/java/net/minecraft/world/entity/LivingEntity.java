// Stand-in for Minecraft 1.20.1's LivingEntity, with Mob and PathfinderMob folded in: a tick posts
// LivingTickEvent, runs aiStep (server AI, then walking zza along yRot) and updateWalkAnimation.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class LivingEntity extends Entity {
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final PathNavigation f_21344_ = new PathNavigation(this);
    protected MoveControl f_21342_ = new MoveControl(this);
    protected LookControl f_21365_ = new LookControl(this);
    public float zza;
    public float yya;
    public float yRot;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (!level.f_46443_) m_8099_();
    }

    protected void m_8099_() {}

    public MoveControl getMoveControl() { return f_21342_; }

    public PathNavigation getNavigation() { return f_21344_; }

    public double getAttributeValue(Attribute attribute) {
        AttributeSupplier supplier = AttributeSupplier.getSupplier(getType());
        // A type with no supplier, or an attribute it lacks, gives the attribute's default here;
        // the game throws IllegalArgumentException for an attribute the entity does not have.
        return supplier == null ? attribute.defaultValue() : supplier.getValue(attribute);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new EntityEvent.LivingTickEvent(this));
        double x = getX(), z = getZ();
        m_8107_();
        m_267689_((float) Math.hypot(getX() - x, getZ() - z));
    }

    public void m_8107_() {
        if (m_6107_()) {
            zza = 0f;
            yya = 0f;
        } else if (!f_19853_.f_46443_) serverAiStep();
        if (zza != 0f) {
            double rad = Math.toRadians(yRot);
            // Moves straight by zza blocks a tick along yRot, with no friction, gravity or
            // collision, unlike the game's travel.
            move(-Math.sin(rad) * zza, Math.cos(rad) * zza);
        }
    }

    protected void serverAiStep() {
        f_21345_.tick();
        f_21344_.tick();
        f_21342_.m_8126_();
        f_21365_.m_8128_();
    }

    protected void m_267689_(float distance) { f_267362_.m_267566_(Math.min(distance * 4f, 1f), 0.4f); }

    protected boolean m_6107_() { return false; }

    public boolean m_5803_() { return false; }

    @Override public boolean m_6094_() { return m_6084_(); }

    public void m_21564_(float zza) { this.zza = zza; }

    public void m_21567_(float yya) { this.yya = yya; }
}
