// Stand-in for Fabric API's Event: listeners registered in order, called through one invoker.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.*;
import java.util.function.Function;

public final class Event<T> {
    private final Class<? super T> type;
    private final Function<T[], T> factory;
    private final List<T> listeners = new ArrayList<>();
    private volatile T invoker;

    Event(Class<? super T> type, Function<T[], T> factory) {
        this.type = type;
        this.factory = factory;
        rebuild();
    }

    @SuppressWarnings("unchecked")
    private void rebuild() { invoker = factory.apply(listeners.toArray((T[]) Array.newInstance(type, 0))); }

    public synchronized void register(T listener) {
        listeners.add(Objects.requireNonNull(listener, "listener"));
        rebuild();
    }

    public T invoker() { return invoker; }
}
