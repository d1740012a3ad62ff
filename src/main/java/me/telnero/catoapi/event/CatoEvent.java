package me.telnero.catoapi.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * An event: listeners are registered, then called in order when it is fired.
 *
 * @param <T> the listener type
 */
public class CatoEvent<T> {

    /**
     * Copy on write, so a listener may register another one during invoke. The new listener is not
     * called in that pass.
     */
    private final List<T> listeners = new CopyOnWriteArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    /** Fires the event: calls each listener through the given call. */
    public void invoke(Consumer<T> call) {
        // A listener that throws ends the pass, and later listeners are not called.
        listeners.forEach(call);
    }
}
