/*
 * Drives the lizard in a ServerLevel and checks its behaviour from outside: spawn rules, the night
 * sleep cycle with its timings and hitbox, water, waking by game events, and fleeing with footstep
 * sounds. Each test places lizards with lizard() at a chosen time of day and advances the world
 * with tickUntil, which returns the tick on which a condition first held. log captures System.err
 * so the mod's log lines can be read, and goal reads the running goal by reflection.
 * LizardClientTest and LoadingTest reuse tickUntil and log.
 */
package github.mono.tpo;

import static org.junit.jupiter.api.Assertions.*;

import github.mono.tpo.core.init.TPOEntities;
import github.mono.tpo.server.entity.content.mob.Lizard;
import java.io.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;

/** The lizard in a server level of a mod loaded as the client (so the integrated-server paths run too). */
class LizardWorldTest {
    /**
     * Day-time values the tests set on the level, one for night and one for day.
     */
    static final int NIGHT = 14000, DAY = 1000;
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception { ModLoader.load(Dist.CLIENT); }

    /**
     * Only the block at floor(x), y -1 is set, so 0.5 stands on block 0 and 30.5 on block 30. The
     * day time is set on the shared level, so it applies to every lizard already in it.
     */
    Lizard lizard(double x, Block ground, long dayTime) {
        level.setDayTime(dayTime);
        level.setBlock(new BlockPos((int) Math.floor(x), -1, 0), ground.m_49966_());
        Lizard lizard = TPOEntities.LIZARD.get().create(level);
        lizard.setPos(x, 0, 0.5);
        level.addFreshEntity(lizard);
        return lizard;
    }

    /**
     * The sprint flag is set before the player joins the level, so it holds from the player's
     * first event.
     */
    Player player(double x, boolean creative, boolean sprinting) {
        Player player = new Player(level, creative);
        player.setPos(x, 0, 0.5);
        player.m_6858_(sprinting);
        level.addFreshEntity(player);
        return player;
    }

    /**
     * Counting starts at 1, so the result is the number of ticks taken; 16 means the condition
     * first held after the 16th tick. Running out of ticks fails the test, and fail's generic
     * return lets it stand as the int result.
     */
    static int tickUntil(Level level, int max, java.util.function.BooleanSupplier done) {
        for (int i = 1; i <= max; i++) {
            level.tick();
            if (done.getAsBoolean()) return i;
        }
        return fail("not within " + max + " ticks");
    }

    /**
     * System.err is swapped for an in-memory stream that flushes on each write, and the finally
     * block restores it even if the call throws.
     */
    static String log(java.util.concurrent.Callable<?> run) throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try { run.call(); } finally { System.setErr(err); }
        return out.toString();
    }

    /**
     * With the light unchanged, sand is accepted. A raw light of 8 is refused. The light goes back
     * to 15 before grass is tried, so grass fails on the block alone. Red sand is accepted again.
     */
    @Test
    void spawnsOnBrightSandOnly() {
        EntityType<Lizard> type = TPOEntities.LIZARD.get();
        BlockPos pos = new BlockPos(0, 0, 0);
        RandomSource random = RandomSource.m_216327_();
        level.setBlock(pos.m_7495_(), Blocks.SAND.m_49966_());
        assertTrue(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, random));
        level.setRawLight(8);
        assertFalse(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, random));
        level.setRawLight(15);
        level.setBlock(pos.m_7495_(), Blocks.GRASS_BLOCK.m_49966_());
        assertFalse(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, random));
        level.setBlock(pos.m_7495_(), Blocks.RED_SAND.m_49966_());
        assertTrue(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, random));
    }

    @Test
    void sleepsAtNightAndWakesByDay() throws Exception {
        Lizard lizard = lizard(0.5, Blocks.SAND, NIGHT);
        // The "started sleep" line is logged by the time "down" plays, yet Sleep is still false,
        // because lying down comes before sleep.
        String log = log(() -> tickUntil(level, 600, () -> lizard.getAnimator().isPlaying("down")));
        assertTrue(log.contains("Lizard " + lizard.m_20148_() + " started sleep"), log);
        assertFalse(Lizard.SLEEP.get(lizard));
        // Sleep turns on 16 ticks after "down" starts. The hitbox drops from 0.6 to 0.3 high, and
        // the block under the lizard is stored as its camouflage.
        assertEquals(16, tickUntil(level, 40, () -> Lizard.SLEEP.get(lizard)));
        assertEquals(new EntityDimensions(0.7f, 0.3f), lizard.getBbDimensions());
        assertEquals(new BlockPos(0, -1, 0), Lizard.LAST_CAMOUFLAGE.get(lizard));
        assertTrue(lizard.m_5803_());
        assertFalse(lizard.m_6094_());
        assertTrue(lizard.getAnimator().isPlaying("sleep"));
        // Even with a wanted position set, a sleeping lizard is still at x 0.5 after a tick.
        lizard.getMoveControl().setWantedPosition(5, 0.5, 1);
        level.tick();
        assertEquals(0.5, lizard.getX());

        level.setDayTime(DAY);
        String woke = log(() -> tickUntil(level, 600, () -> lizard.getAnimator().isPlaying("up")));
        assertTrue(woke.contains("Lizard " + lizard.m_20148_() + " stopped sleep"), woke);
        assertFalse(Lizard.SLEEP.get(lizard));
        assertEquals(new EntityDimensions(0.7f, 0.6f), lizard.getBbDimensions());
        // After waking, the sleep cooldown holds between 19 and 40 ticks. The lizard cannot move
        // while "up" plays and can move again after 25 ticks.
        assertTrue(lizard.sleepCooldown.remaining() >= 19 && lizard.sleepCooldown.remaining() <= 40);
        assertFalse(lizard.canMove());
        assertEquals(25, tickUntil(level, 40, lizard::canMove));
    }

    @Test
    void neverLiesDownInWater() {
        Lizard lizard = lizard(0.5, Blocks.SAND, NIGHT);
        // Water is set in the lizard's own block, and 600 night ticks never start lying down or
        // sleep.
        level.setBlock(lizard.m_20183_(), Blocks.WATER.m_49966_());
        for (int i = 0; i < 600; i++) level.tick();
        assertFalse(lizard.getAnimator().isPlaying("down") || Lizard.SLEEP.get(lizard));
    }

    /**
     * dispatch returns how many listeners reacted. A creative sprinter at 5 blocks, a survival
     * walker at 5, and a sprinter 12 blocks away get 0 for step events. For the far sprinter the
     * event is placed near the lizard at x 1, so the player's own distance is what counts.
     */
    @Test
    void wakesOnlyForNearbyActiveSurvivalPlayers() {
        Lizard lizard = lizard(0.5, Blocks.SAND, DAY);
        Lizard.SLEEP.set(lizard, true);
        GameEvent step = GameEvent.f_157785_;
        Player creative = player(5.5, true, true);
        assertEquals(0, level.dispatch(step, creative.position(), GameEvent.Context.of(creative)));
        Player walker = player(5.5, false, false);
        assertEquals(0, level.dispatch(step, walker.position(), GameEvent.Context.of(walker)));
        Player far = player(12.5, false, true);
        assertEquals(0, level.dispatch(step, new net.minecraft.world.phys.Vec3(1, 0, 0.5), GameEvent.Context.of(far)));
        assertTrue(Lizard.SLEEP.get(lizard));

        Player runner = player(5.5, false, true);
        assertEquals(1, level.dispatch(step, runner.position(), GameEvent.Context.of(runner)));
        assertTrue(lizard.getAnimator().isPlaying("up"));
        assertFalse(Lizard.SLEEP.get(lizard));
        // Being woken by a player sets a longer cooldown, 120 to 160 ticks, than waking at dawn.
        assertTrue(lizard.sleepCooldown.remaining() >= 120 && lizard.sleepCooldown.remaining() <= 160);

        Lizard other = lizard(30.5, Blocks.SAND, DAY);
        Lizard.SLEEP.set(other, true);
        Player builder = player(38.5, false, false);
        // This other event wakes a lizard 8 blocks away from a player who is not sprinting.
        assertEquals(1, level.dispatch(GameEvent.f_157797_, builder.position(), GameEvent.Context.of(builder)));
        assertFalse(Lizard.SLEEP.get(other));
    }

    @Test
    void fleesPlayersAndMonstersAtASprintWithItsOwnSteps() {
        // One tick with a player 8 blocks away starts LizardAvoidEntityGoal, and m_20142_ turns
        // true.
        Lizard lizard = lizard(0.5, Blocks.SAND, DAY);
        Player player = player(8.5, false, false);
        level.tick();
        assertInstanceOf(Lizard.LizardAvoidEntityGoal.class, goal(lizard));
        assertTrue(lizard.m_20142_());
        java.util.List<Integer> steps = new java.util.ArrayList<>();
        // Records the lizard's tick count on each tick that adds a sound.
        for (int i = 0; i < 30; i++) {
            int before = level.sounds.size();
            level.tick();
            if (level.sounds.size() > before) steps.add(lizard.f_19797_);
        }
        // run_step_left and run_step_right: ticks 6 and 10 of each 10-tick cycle once at full speed.
        for (int i = 2; i < steps.size(); i++) assertEquals(10, steps.get(i) - steps.get(i - 2));
        // Steps at ticks 6 and 10 of the cycle give gaps of 4 then 6. The check starts at index 1,
        // skipping the first step, which may come before full speed.
        assertEquals(java.util.Set.of(4, 6), java.util.Set.of(steps.get(2) - steps.get(1), steps.get(3) - steps.get(2)));
        assertTrue(lizard.m_20270_(player) > 12);
        // m_20142_ goes back to false once no goal runs, and every sound the lizard made is the
        // same event at volume and pitch 1.
        tickUntil(level, 200, () -> goal(lizard) == null);
        assertFalse(lizard.m_20142_());
        var sounds = level.sounds.stream().filter(s -> s.source() == lizard).toList();
        assertFalse(sounds.isEmpty());
        assertTrue(sounds.stream().allMatch(s -> s.sound() == SoundEvents.f_11754_ && s.volume() == 1f && s.pitch() == 1f));

        Lizard scared = lizard(100.5, Blocks.SAND, DAY);
        // A monster 11 blocks away starts the flee goal just as a player does.
        new Monster(new EntityType<>(Monster::new, MobCategory.MONSTER, 0.6f, 1.9f), level) {{ setPos(111.5, 0, 0.5); level.addFreshEntity(this); }};
        level.tick();
        assertInstanceOf(Lizard.LizardAvoidEntityGoal.class, goal(scared));

        // A sleeping lizard runs no goal even with a player 4 blocks away.
        Lizard sleeper = lizard(200.5, Blocks.SAND, DAY);
        Lizard.SLEEP.set(sleeper, true);
        player(204.5, false, false);
        level.tick();
        assertNull(goal(sleeper));
    }

    /**
     * Reads the goal selector from a private field declared on LivingEntity and returns its
     * running goal, or null when none runs. Reflection failures are rethrown as
     * IllegalStateException.
     */
    static Object goal(Lizard lizard) {
        try {
            var field = net.minecraft.world.entity.LivingEntity.class.getDeclaredField("f_21345_");
            field.setAccessible(true);
            return ((net.minecraft.world.entity.ai.goal.GoalSelector) field.get(lizard)).getRunning();
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
