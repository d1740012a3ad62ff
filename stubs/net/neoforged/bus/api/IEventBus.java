// Stand-in for NeoForge's IEventBus: listeners by event type, and posting.
package net.neoforged.bus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    /** Calls, in the order added, every listener whose event type the event is an instance of; returns the event. */
    <T extends Event> T post(T event);
}
