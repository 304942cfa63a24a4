/*
 * Defines an Animal mob that sleeps during SleepPeriod.NIGHT and flees players and monsters. Two
 * scheduled tasks, updated from m_8107_, start sleep by playing downAnim and end it by playing
 * upAnim. The SLEEP tag, set when downAnim ends and cleared when upAnim starts, drives the hitbox
 * rule, m_5803_, the sleep loop, the avoid goals and whether the move and look controls run. A
 * game event listener wakes the lizard early when a nearby player moves. sleepCooldown, ticked in
 * m_8119_, spaces sleeps apart, and getTextureBlend eases a camouflage blend while asleep.
 */
package github.mono.tpo.server.entity.content.mob;

import github.mono.tpo.client.anim.LizardAnims;

import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraft.world.level.gameevent.EntityPositionSource;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.level.gameevent.PositionSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.reaper.skulllib.client.particle.ParticleUtils;
import org.reaper.skulllib.common.time.Cooldown;
import org.reaper.skulllib.core.init.SLIBParticles;
import org.reaper.skulllib.io.network.INetworkEntity;
import org.reaper.skulllib.math.interpolation.Interpolation;
import org.reaper.skulllib.server.anim.AnimData;
import org.reaper.skulllib.server.anim.AnimationListener;
import org.reaper.skulllib.server.anim.BaseAnimation;
import org.reaper.skulllib.server.anim.IAnimateable;
import org.reaper.skulllib.server.anim.ISyncedStepHandler;
import org.reaper.skulllib.server.anim.Loop;
import org.reaper.skulllib.server.anim.MobAnimator;
import org.reaper.skulllib.server.anim.SimpleAnimation;
import org.reaper.skulllib.server.anim.StepContext;
import org.reaper.skulllib.server.anim.WalkState;
import org.reaper.skulllib.server.anim.WalkTracker;
import org.reaper.skulllib.server.entity.EntityUtils;
import org.reaper.skulllib.server.entity.IEntityFade;
import org.reaper.skulllib.server.entity.MobTask;
import org.reaper.skulllib.server.entity.MobTaskScheduler;
import org.reaper.skulllib.server.entity.ai.data.Hitboxes;
import org.reaper.skulllib.server.entity.ai.sleep.SleepPeriod;
import org.reaper.skulllib.server.tag.EntityTag;
import org.reaper.skulllib.server.tag.ITagProvider;
import org.reaper.skulllib.server.tag.TagBuilder;
import org.reaper.skulllib.server.tag.TagType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Lizard extends Animal implements IAnimateable<Lizard>, ITagProvider, ISyncedStepHandler, INetworkEntity, IEntityFade
{
    private static final Logger log = LoggerFactory.getLogger(Lizard.class);
    //Tags
    public static final EntityTag<Boolean> SLEEP = new EntityTag<>(Lizard.class, "Sleep", TagType.BOOLEAN);
    /**
     * Set by startSleepTask to the block below the lizard; getTextureBlend only blends toward 1
     * when this differs from BlockPos.f_121853_.
     */
    public static final EntityTag<BlockPos> LAST_CAMOUFLAGE = new EntityTag<>(Lizard.class, "LastCamouflage", TagType.BLOCK_POS);
    /**
     * Kept between calls because getTextureBlend moves it a step each call instead of jumping to
     * the target.
     */
    private float blend = 0f;

    //Hitboxes
    public final Hitboxes hitboxes;

    //Tasks
    public final MobTaskScheduler<Lizard> tasks;

    //Sleep
    public static final int SLEEP_COOLDOWN = 40;
    /**
     * Ticked once per m_8119_; startSleepTask waits for isReady, while waking resets it to a
     * random 20 to 40 after a normal wake or 120 to 160 after a player disturbance.
     */
    @NotNull public final Cooldown sleepCooldown = new Cooldown(SLEEP_COOLDOWN);

    //Animation
    @Nullable private MobAnimator<Lizard> animator = null;

    // Animation data
    public final AnimData downData = new AnimData(() -> LizardAnims.DOWN);
    /**
     * On start it calls m_26573_ on f_21344_ and passes 0f to m_21567_ and m_21564_. SLEEP is only
     * set when the clip ends, so during the 0.7917f lie-down the lizard is not yet asleep, but
     * canMove is already false because downAnim is playing.
     */
    public BaseAnimation downAnim =
            new SimpleAnimation("down", downData, Loop.ONCE, 0, 0, 0.7917f)
                    .addListener(new AnimationListener()
                    {
                        public void onStart(@NotNull BaseAnimation anim)
                        {
                            f_21344_.m_26573_();
                            m_21567_(0f);
                            m_21564_(0f);
                        }

                        public void onEnd(@NotNull BaseAnimation anim)
                        {
                            Lizard mob = (Lizard) anim.getAnimator().getEntity();
                            SLEEP.set(mob, true);
                            // Runs after SLEEP is set so it sees the new value; m_6972_ picks
                            // dimensions from the hitbox rule that tests SLEEP.
                            m_6210_();
                        }
                    });

    public final AnimData sleepData = new AnimData(() -> LizardAnims.SLEEP);
    /**
     * Cycles only while SLEEP holds and may be interrupted, so upAnim can replace it when the
     * lizard wakes.
     */
    public BaseAnimation sleepAnim =
            new SimpleAnimation("sleep", sleepData, Loop.CYCLE, 0, 1, 2.75f).setCanInterrupt(true).setPlayCondition(anim -> SLEEP.get(this));

    public final AnimData upData = new AnimData(() -> LizardAnims.UP);
    /**
     * SLEEP is cleared at the start rather than the end, but canMove stays false until this 1.25f
     * clip finishes because upAnim counts in isAnyPlaying.
     */
    public BaseAnimation upAnim =
            new SimpleAnimation("up", upData, Loop.ONCE, 0, 0, 1.25f)
                    .addListener(new AnimationListener()
                    {
                        public void onStart(@NotNull BaseAnimation anim)
                        {
                            Lizard mob = (Lizard) anim.getAnimator().getEntity();
                            SLEEP.set(mob, false);
                            m_6210_();
                        }
                    });

    /**
     * Chance 0.6f and interval 75 go to MobTask. Sleep only starts when f_19853_.f_46443_ is
     * false, m_20069_ and m_20160_ are false, the lizard is not already asleep, the cooldown is
     * ready, SleepPeriod.NIGHT says to sleep, and f_21344_.m_26571_ holds.
     */
    public LizardTask startSleepTask = new LizardTask(0.6f, 75)
    {
        @Override
        public void run(@NotNull Lizard mob)
        {
            if (!f_19853_.f_46443_ && !m_20069_() && !m_5803_() && !m_20160_() && sleepCooldown.isReady()
                    && SleepPeriod.NIGHT.shouldSleep(f_19853_) && f_21344_.m_26571_())
            {
                mob.getAnimator().play(mob.downAnim);
                // Records the block under the lizard's position at the moment it lies down, for
                // the texture blend.
                LAST_CAMOUFLAGE.set(mob, m_20183_().m_7495_());
                log.info("Lizard {} started sleep", mob.m_20148_());
            }
        }
    };

    /**
     * Same chance and interval as startSleepTask; wakes only a sleeping lizard once NIGHT no
     * longer says to sleep and m_20069_ is false.
     */
    public LizardTask wakeUpTask = new LizardTask(0.6f, 75)
    {
        @Override
        public void run(@NotNull Lizard mob)
        {
            if (!f_19853_.f_46443_ && m_5803_() && !SleepPeriod.NIGHT.shouldSleep(f_19853_) && !m_20069_())
            {
                mob.getAnimator().play(mob.upAnim);
                // A short random pause before the next sleep can start.
                sleepCooldown.reset(f_19796_.m_216332_(20, 40));
                log.info("Lizard {} stopped sleep", mob.m_20148_());
            }
        }
    };

    /**
     * Handed to the level through m_213651_ so game events reach LizardGameEventListener.
     */
    private final DynamicGameEventListener<LizardGameEventListener> listener = new DynamicGameEventListener<>(new LizardGameEventListener(this));

    //Movement
    public AnimData runData = new AnimData(() -> LizardAnims.RUN);
    public final WalkState walkState = new WalkState();
    /**
     * The single walk entry applies whenever the lizard is not asleep and m_20069_ is false, with
     * a 0.5f animation length, speed modifier 1f and named global steps at 6f and 10f.
     */
    public final WalkTracker<Lizard> tracker =
            WalkTracker.<Lizard>builder()
                    .add(mob -> !SLEEP.get(this) && !m_20069_(),
                         walk -> walk.animLength(0.5f)
                                     .speedMod(1f)
                                     .addGlobal("run_step_left", 6f)
                                     .addGlobal("run_step_right", 10f))
                    .build();

    public Lizard(@NotNull EntityType<? extends Animal> type, @NotNull Level level)
    {
        super(type, level);
        // The default box uses the type's m_20678_ and m_20679_; the "sleep" rule takes over while
        // SLEEP is true, using type.m_20678_ with 0.3f and 0. hitboxes is assigned only after
        // super returns, which is why m_6972_ falls back to super's dimensions while it is still
        // null.
        this.hitboxes = Hitboxes.create
                (type.m_20678_(), type.m_20679_(), m_20236_(m_20089_()), rules ->
                {
                    rules.addRule("sleep", mob -> SLEEP.get(this), type.m_20678_(), 0.3f, 0);
                });
        // Both tasks are polled each time m_8107_ calls update.
        this.tasks = new MobTaskScheduler<>(this).addTask(startSleepTask).addTask(wakeUpTask);
        // m_8126_ is skipped whenever canMove is false, so the lizard holds still while asleep or
        // during the up and down clips.
        this.f_21342_ = new MoveControl(this)
        {
            @Override public void m_8126_() { if (((Lizard) f_24974_).canMove()) super.m_8126_(); }
        };
        // Looking is frozen under the same canMove test as movement.
        this.f_21365_ = new LookControl(this)
        {
            @Override public void m_8128_() { if (((Lizard) f_24937_).canMove()) super.m_8128_(); }
        };
    }

    // Init
    @Contract(mutates = "this")
    @Override @NotNull public MobAnimator<Lizard> getAnimator()
    {
        // Created on first call and reused, so every caller, including the tasks and the listener,
        // shares one animator.
        if (this.animator == null) {this.animator = new MobAnimator<>(this);}
        return this.animator;
    }

    @Override
    public void initAnimations()
    {
        MobAnimator<Lizard> animator = getAnimator();
        animator.register(downAnim, upAnim, sleepAnim);
        // The walk clip is registered only on the client, and the selector always chooses "run" at
        // 1f.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
        {
            animator.registerWalk("run", runData);
            animator.setWalkSelector((mob, anim) -> animator.setWalk("run", 1f));
        });
    }

    // Animation overrides
    @Override
    protected void m_267689_(float distance)
    {
        // The value passed on is min(distance × 16, 1) while m_6084_ is true, otherwise 0; for
        // example distance 0.03 gives 0.48 and 0.1 gives 1.6, clamped to 1.
        f_267362_.m_267566_(m_6084_() ? Math.min(distance * 16f, 1f) : 0f, 0.4f);
    }

    @Override
    public void onClientStep(@NotNull StepContext ctx)
    {
    }

    @Override
    public void onServerStep(@NotNull StepContext ctx)
    {
        // Plays SoundEvents.f_11754_ with both float arguments at 1f on every server-side step
        // event.
        m_5496_(SoundEvents.f_11754_, 1f, 1f);
    }

    // Sound
    @Contract(pure = true)
    @Override protected void m_7355_(@NotNull BlockPos pos, @NotNull BlockState state) {}

    // Tags
    @Override public void addTags(@NotNull TagBuilder builder) {builder.add(SLEEP).add(LAST_CAMOUFLAGE);}

    //Tick
    public void m_8119_()
    {
        super.m_8119_();
        // Counts the cooldown down each tick whether or not the lizard is asleep.
        sleepCooldown.tickAndCheck();
        // Minecraft.m_91087_ exists only on the client, so the walk tracker tick runs through
        // DistExecutor with the current partial tick.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> tracker.tick(this, walkState, Minecraft.m_91087_().getPartialTick()));

        // Dust particles while sprinting
        if (f_19853_.f_46443_ && EntityUtils.isMoving(this) && m_20142_() && f_19797_ % 6 == 0)
            ParticleUtils.spawnParticleOverBlocks(this,
                    (state, pos) -> new BlockParticleOption(SLIBParticles.BLOCK_DUST.get(),
                            m_9236_().m_8055_(pos)));

    }

    @Override
    public void m_8107_()
    {
        super.m_8107_();
        // Runs after super.m_8107_, so the sleep and wake tasks see this tick's state.
        this.tasks.update();
    }

    // Goals
    @Override protected void m_8099_()
    {
        // Lower numbers take precedence, so FloatGoal at 0 comes first, then avoiding players
        // within 16 and monsters within 12, then strolling and looking around; the order of these
        // calls does not matter.
        this.f_21345_.m_25352_(1, new LizardAvoidEntityGoal<>(this, Player.class, 16f, 1d, 1d));
        this.f_21345_.m_25352_(2, new LizardAvoidEntityGoal<>(this, Monster.class, 12f, 1d, 1d));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(0, new FloatGoal(this));
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(@NotNull ServerLevel level, @NotNull AgeableMob other) { return null; }

    // Getters
    @NotNull public EntityDimensions m_6972_(@NotNull Pose pose) { return hitboxes != null ? hitboxes.getActiveRule(this).dimensions() : super.m_6972_(pose); }

    /**
     * False while asleep or while upAnim or downAnim plays; the move and look controls check it
     * every tick.
     */
    public boolean canMove() { return !SLEEP.get(this) && !getAnimator().isAnyPlaying(upAnim, downAnim); }

    /**
     * Adds the same states that canMove rejects to whatever super reports.
     */
    @Override protected boolean m_6107_() { return super.m_6107_() || getAnimator().isAnyPlaying(upAnim, downAnim) || SLEEP.get(this); }

    @Contract(pure = true)
    @Override public boolean m_6094_() { return !SLEEP.get(this); }

    @Contract(pure = true)
    @Override public boolean m_5843_() { return false; }

    @Contract(pure = true)
    @Override protected void m_20076_() {}

    /**
     * Reads the SLEEP tag; the tasks and the listener use this to tell whether the lizard is
     * asleep.
     */
    @Override public boolean m_5803_() { return SLEEP.get(this); }

    public float getTextureBlend()
    {
        // The target is 1 only while asleep with a recorded camouflage block other than
        // BlockPos.f_121853_, otherwise 0, and blend moves toward it with factor 0.13f on each
        // call.
        blend = Interpolation.SMOOTH.interpolate(blend, m_5803_() && !LAST_CAMOUFLAGE.get(this).equals(BlockPos.f_121853_) ? 1f : 0f, 0.13f);
        return blend;
    }

    // Listener
    @Override public void m_213651_(@NotNull BiConsumer<DynamicGameEventListener<?>, ServerLevel> consumer) { consumer.accept(this.listener, (ServerLevel) this.f_19853_); }

    /******************************************************************************************
     * Sub-classes
     *****************************************************************************************/
    private static class LizardGameEventListener implements GameEventListener
    {
        /**
         * Events that can wake a sleeping lizard; f_157785_ counts only when the player's m_20142_
         * is true.
         */
        private static final Set<GameEvent> ACTIVE_MOVEMENTS =
                Set.of(GameEvent.f_223705_, GameEvent.f_223696_, GameEvent.f_157778_,
                       GameEvent.f_268500_, GameEvent.f_268533_, GameEvent.f_157797_,
                       GameEvent.f_157812_, GameEvent.f_157786_,
                       GameEvent.f_157784_, GameEvent.f_157770_,
                       GameEvent.f_157785_);

        private final Lizard mob;
        private final PositionSource source;

        public LizardGameEventListener(@NotNull Lizard mob)
        {
            this.mob = mob;
            // Follows the lizard itself, offset by its m_20192_ value.
            this.source = new EntityPositionSource(mob, mob.m_20192_());
        }

        @Contract(pure = true)
        @Override @NotNull public PositionSource m_142460_() { return this.source; }

        /**
         * Matches the 10f distance check in m_214068_.
         */
        @Contract(pure = true)
        @Override public int m_142078_() { return 10; }

        @Override
        public boolean m_214068_(@NotNull ServerLevel level, @NotNull GameEvent event, GameEvent.@NotNull Context ctx, @NotNull Vec3 pos)
        {
            if (ctx.f_223711_() instanceof Player player)
            {
                // A player wakes the lizard only when m_7500_ is false, the event is in
                // ACTIVE_MOVEMENTS, f_157785_ comes with m_20142_, the lizard is asleep, and the
                // player is within 10 blocks.
                if (!player.m_7500_()
                        && ACTIVE_MOVEMENTS.contains(event)
                        && (event != GameEvent.f_157785_ || player.m_20142_())
                        && this.mob.m_5803_() && this.mob.m_20270_(player) <= 10f)
                {
                    // Being disturbed sets a longer pause, 120 to 160, than the 20 to 40 of a
                    // normal wake.
                    this.mob.sleepCooldown.reset(this.mob.f_19796_.m_216332_(120, 160));
                    // The result of starting upAnim is returned as whether the event was handled;
                    // every other case returns false.
                    return this.mob.getAnimator().play(this.mob.upAnim);
                }
            }
            return false;
        }
    }

    /**
     * Passes the run chance and the interval between runs straight to MobTask.
     */
    public static abstract class LizardTask extends MobTask<Lizard>
    {
        public LizardTask(float chance, int interval) { super(chance, interval); }
    }

    /**
     * Avoidance that cannot start while the lizard sleeps, and that calls m_6858_ with true when
     * it starts and false when it stops.
     */
    public static final class LizardAvoidEntityGoal<T extends LivingEntity> extends AvoidEntityGoal<T>
    {
        protected final Lizard mob;

        public LizardAvoidEntityGoal(@NotNull Lizard lizard, @NotNull Class<T> clazzToAvoid, float maxDist, double walkSpeed, double sprintSpeed)
        {
            super(lizard, clazzToAvoid, maxDist, walkSpeed, sprintSpeed);
            mob = lizard;
        }

        // Only use this goal if the mob is not asleep.
        @Override public boolean m_8036_() { return !SLEEP.get(mob) && super.m_8036_(); }

        @Override public void m_8056_()
        {
            super.m_8056_();
            mob.m_6858_(true);
        }

        @Override public void m_8041_()
        {
            super.m_8041_();
            mob.m_6858_(false);
        }

        public Lizard getMob() { return mob; }
    }
}
