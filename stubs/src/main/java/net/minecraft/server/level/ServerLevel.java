// Stand-in for Minecraft 1.20.1's ServerLevel: the server's level, which delivers game events to listeners.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    private final List<GameEventListener> listeners = new ArrayList<>();

    public ServerLevel() { super(false); }

    public void addListener(GameEventListener listener) { listeners.add(listener); }

    @Override
    public void addFreshEntity(Entity entity) {
        super.addFreshEntity(entity);
        entity.m_213651_(DynamicGameEventListener::add);
    }

    /**
     * Listeners sit in one list here, not in chunk sections as in the game.
     */
    public int dispatch(GameEvent event, Vec3 pos, GameEvent.Context context) {
        int handled = 0;
        for (GameEventListener l : List.copyOf(listeners)) {
            if (l.m_142460_().getPosition(this).filter(p -> p.distanceTo(pos) <= l.m_142078_()).isPresent()
                    && l.m_214068_(this, event, context, pos)) handled++;
        }
        return handled;
    }

    @Override
    public void gameEvent(GameEvent event, Vec3 pos, GameEvent.Context context) { dispatch(event, pos, context); }
}
