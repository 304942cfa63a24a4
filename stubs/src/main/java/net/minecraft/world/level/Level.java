// Stand-in for Minecraft 1.20.1's Level (LevelReader, BlockGetter and ServerLevelAccessor folded in):
// blocks in a map, one day time, one raw light value, its entities, and the sounds and particles it was given.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public class Level {
    public record Sound(Entity source, SoundEvent sound, float volume, float pitch) {}

    public record Particle(ParticleOptions options, double x, double y, double z) {}

    public final boolean f_46443_;
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private long dayTime;
    private int rawLight = 15;

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }

    /**
     * Every position reports as loaded.
     */
    public boolean m_46805_(BlockPos pos) { return true; }

    /**
     * One light level serves every position, lowered by darkening and floored at 0; the game mixes
     * sky and block light per position.
     */
    public int m_45524_(BlockPos pos, int darkening) { return Math.max(0, rawLight - darkening); }

    public void setRawLight(int light) { rawLight = light; }

    public long getDayTime() { return dayTime; }

    public void setDayTime(long time) { dayTime = time; }

    public Entity m_6815_(int id) { return entities.get(id); }

    public List<Entity> getEntities() { return List.copyOf(entities.values()); }

    public void addFreshEntity(Entity entity) {
        entities.put(entity.getId(), entity);
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityJoinLevelEvent(entity));
    }

    public void tick() {
        dayTime++;
        getEntities().forEach(Entity::m_8119_);
    }

    /**
     * Only records the call; nothing is played to any player.
     */
    public void playSound(Entity source, SoundEvent sound, float volume, float pitch) { sounds.add(new Sound(source, sound, volume, pitch)); }

    public void addParticle(ParticleOptions options, double x, double y, double z) { particles.add(new Particle(options, x, y, z)); }

    /**
     * Game events are dropped, so no listener ever hears them.
     */
    public void gameEvent(GameEvent event, Vec3 pos, GameEvent.Context context) {}
}
