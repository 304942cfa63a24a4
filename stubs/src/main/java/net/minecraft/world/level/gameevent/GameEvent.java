// Stand-in for Minecraft 1.20.1's GameEvent: the events the mod names, and their context.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;

public final class GameEvent {
    public static final GameEvent f_223705_ = new GameEvent("elytra_glide");
    public static final GameEvent f_223696_ = new GameEvent("instrument_play");
    public static final GameEvent f_157778_ = new GameEvent("projectile_shoot");
    public static final GameEvent f_268500_ = new GameEvent("entity_mount");
    public static final GameEvent f_268533_ = new GameEvent("entity_dismount");
    public static final GameEvent f_157797_ = new GameEvent("block_place");
    public static final GameEvent f_157812_ = new GameEvent("explode");
    public static final GameEvent f_157786_ = new GameEvent("swim");
    public static final GameEvent f_157784_ = new GameEvent("splash");
    public static final GameEvent f_157770_ = new GameEvent("hit_ground");
    public static final GameEvent f_157785_ = new GameEvent("step");

    private final String name;

    /**
     * Holds only a name; the game's events also carry a notification radius, 16 by default.
     */
    public GameEvent(String name) { this.name = name; }

    @Override public String toString() { return name; }

    public record Context(Entity f_223711_) {
        public static Context of(Entity source) { return new Context(source); }
    }
}
