// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

public final class Event<T> {
  private final Class<? super T> type;
  private final Function<T[], T> invokerFactory;
  private final List<T> listeners = new ArrayList<>();

  public Event(Class<? super T> type, Function<T[], T> invokerFactory) { this.type = type; this.invokerFactory = invokerFactory; }
  public synchronized void register(T listener) { listeners.add(Objects.requireNonNull(listener)); }

  @SuppressWarnings("unchecked")
  public synchronized T invoker() { return invokerFactory.apply(listeners.toArray((T[]) Array.newInstance(type, 0))); }
}
