// Stand-in for Minecraft 1.20.1's Entity: position, ticks, sprint flag, dimensions and Forge's persistent
// data; walking a block plays a step sound and sends a step game event, as the game does.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
    private static int nextId;
    public Level f_19853_;
    public final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    private final EntityType<?> type;
    private int id = nextId++;
    private final UUID uuid = new UUID(f_19796_.nextLong(), f_19796_.nextLong());
    private EntityDimensions dimensions;
    private double x, y, z, xo, zo;
    private float walkDist;
    private boolean sprinting, invisible;
    private CompoundTag persistentData;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.dimensions = type.getDimensions();
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    public EntityType<?> getType() { return type; }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public UUID m_20148_() { return uuid; }

    public Level m_9236_() { return f_19853_; }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public void m_8119_() {
        xo = x;
        zo = z;
        f_19797_++;
        if (m_5843_()) m_20076_();
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 position() { return new Vec3(x, y, z); }

    public double getX() { return x; }

    public double getZ() { return z; }

    public boolean movedSideways() { return x != xo || z != zo; }

    public void move(double dx, double dz) {
        setPos(x + dx, y, z + dz);
        walkDist += (float) Math.sqrt(dx * dx + dz * dz);
        if (walkDist >= 1f) {
            walkDist -= 1f;
            BlockPos below = m_20183_().m_7495_();
            m_7355_(below, f_19853_.m_8055_(below));
            gameEvent(GameEvent.f_157785_);
        }
    }

    public void gameEvent(GameEvent event) { f_19853_.gameEvent(event, position(), GameEvent.Context.of(this)); }

    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }

    public boolean m_20069_() { return f_19853_.m_8055_(m_20183_()).getBlock() == Blocks.WATER; }

    /**
     * Only sprinting and water count here; the game also checks lava, crouching, spectator mode
     * and being alive.
     */
    public boolean m_5843_() { return m_20142_() && !m_20069_(); }

    /**
     * Empty here; the game spawns particles of the block underfoot.
     */
    protected void m_20076_() {}

    public Pose m_20089_() { return Pose.STANDING; }

    public boolean m_20142_() { return sprinting; }

    public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }

    public boolean isInvisible() { return invisible; }

    public void setInvisible(boolean invisible) { this.invisible = invisible; }

    /**
     * Always false here; there are no passengers.
     */
    public boolean m_20160_() { return false; }

    public float m_20192_() { return m_20236_(m_20089_()); }

    public float m_20236_(Pose pose) { return m_6972_(pose).height() * 0.85f; }

    public float m_20270_(Entity other) { return (float) position().distanceTo(other.position()); }

    public void m_213651_(BiConsumer<DynamicGameEventListener<?>, ServerLevel> consumer) {}

    public void m_5496_(SoundEvent sound, float volume, float pitch) { f_19853_.playSound(this, sound, volume, pitch); }

    /**
     * Always true here; the game gives false once the entity is removed.
     */
    public boolean m_6084_() { return true; }

    public boolean m_6094_() { return false; }

    public void m_6210_() { dimensions = m_6972_(m_20089_()); }

    public EntityDimensions getBbDimensions() { return dimensions; }

    public EntityDimensions m_6972_(Pose pose) { return type.getDimensions(); }

    /**
     * Always stone's step sound here; the game uses the stepped block's sound type.
     */
    protected void m_7355_(BlockPos pos, BlockState state) { m_5496_(SoundEvents.STONE_STEP, 0.15f, 1f); }
}
