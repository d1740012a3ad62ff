// Stand-in for NeoForge's NeoForge: holds the game event bus.
package net.neoforged.neoforge.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;

public class NeoForge {
    public static final IEventBus EVENT_BUS = new Bus();

    private NeoForge() {}

    private static final class Bus implements IEventBus {
        private record Listener(Class<?> type, Consumer<Object> action) {}

        private final List<Listener> listeners = new CopyOnWriteArrayList<>();

        @Override
        public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
            listeners.add(new Listener(eventType, e -> listener.accept(eventType.cast(e))));
        }

        @Override
        public <T extends Event> T post(T event) {
            for (Listener l : listeners) if (l.type().isInstance(event)) l.action().accept(event);
            return event;
        }
    }
}
