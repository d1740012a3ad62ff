// Stand-in for NeoForge's NeoForge.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.neoforged.bus.api.*;

public class NeoForge {
  public static final IEventBus EVENT_BUS = new IEventBus() {
    private final List<Consumer<Event>> listeners = new CopyOnWriteArrayList<>();

    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
      listeners.add(e -> { if (eventType.isInstance(e)) listener.accept(eventType.cast(e)); });
    }

    public <T extends Event> T post(T event) {
      // Listeners run in the order added, with no priorities.
      listeners.forEach(l -> l.accept(event));
      return event;
    }
  };
}
