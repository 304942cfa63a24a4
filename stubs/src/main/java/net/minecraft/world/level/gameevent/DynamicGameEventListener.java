// Stand-in for Minecraft 1.20.1's DynamicGameEventListener: a listener an entity carries into a level.
package net.minecraft.world.level.gameevent;

import net.minecraft.server.level.ServerLevel;

public final class DynamicGameEventListener<T extends GameEventListener> {
    private final T listener;

    public DynamicGameEventListener(T listener) { this.listener = listener; }

    public T getListener() { return listener; }

    public void add(ServerLevel level) { level.addListener(listener); }
}
