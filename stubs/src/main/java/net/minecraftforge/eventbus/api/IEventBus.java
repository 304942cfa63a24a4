// Stand-in for Forge 47's event bus: typed listeners by priority; post() names the listeners it ran.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public final class IEventBus {
    private record Listener(String name, Class<?> type, EventPriority priority, Consumer<Object> action) {}

    private final List<Listener> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> type, Consumer<? super T> action) {
        listeners.add(new Listener(action.getClass().getName(), type, EventPriority.NORMAL, (Consumer<Object>) action));
    }

    public void register(Class<?> subscriber) {
        for (Method m : subscriber.getDeclaredMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || !Modifier.isStatic(m.getModifiers())) continue;
            m.setAccessible(true);
            listeners.add(new Listener(subscriber.getName() + "." + m.getName(), m.getParameterTypes()[0], sub.priority(), e -> {
                try { m.invoke(null, e); } catch (ReflectiveOperationException ex) { throw new IllegalStateException(ex.getCause()); }
            }));
        }
    }

    public List<String> listenerNames() { return listeners.stream().map(Listener::name).toList(); }

    /**
     * Returns the names of the listeners that ran, where Forge's post returns whether the event
     * was cancelled.
     */
    public List<String> post(Event event) {
        List<String> ran = new ArrayList<>();
        listeners.stream().filter(l -> l.type.isInstance(event)).sorted(Comparator.comparing(Listener::priority)).toList()
                .forEach(l -> { l.action.accept(event); ran.add(l.name); });
        return ran;
    }
}
