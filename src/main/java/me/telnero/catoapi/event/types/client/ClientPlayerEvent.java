package me.telnero.catoapi.event.types.client;

import me.telnero.catoapi.event.CatoEvent;

import net.minecraft.class_746;

/**
 * Events of the local player.
 */
public final class ClientPlayerEvent {

    /** Fired when the local player quits a world or server. */
    public static final CatoEvent<ClientPlayerQuit> CLIENT_PLAYER_QUIT = new CatoEvent<>();

    /**
     * Holds only static events and is never instantiated.
     */
    private ClientPlayerEvent() {}

    /**
     * One method, so a lambda can be registered on CLIENT_PLAYER_QUIT.
     */
    @FunctionalInterface
    public interface ClientPlayerQuit {
        void quit(class_746 player);
    }
}
