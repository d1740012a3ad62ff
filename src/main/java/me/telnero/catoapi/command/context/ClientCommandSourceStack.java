package me.telnero.catoapi.command.context;

import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * The source handed to client command executors: wraps the dispatcher's source and gives the local
 * player.
 */
public class ClientCommandSourceStack {

    /**
     * Stored as given. Callers cast it to the dispatcher's source type.
     */
    private final Object source;

    public ClientCommandSourceStack(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }

    /** The local player, or null when no world is joined. */
    public class_746 getPlayer() {
        // Read on every call rather than cached, so it follows joining and leaving worlds.
        return class_310.method_1551().field_1724;
    }
}
