package me.telnero.catoapi.event.types.client;

import me.telnero.catoapi.event.CatoEvent;

import net.minecraft.client.player.LocalPlayer;

/**
 * Events of the local player.
 */
public final class ClientPlayerEvent_neoforge {

    /** Fired when the local player quits a world or server. */
    public static final CatoEvent<ClientPlayerQuit_neoforge> CLIENT_PLAYER_QUIT = new CatoEvent<>();

    /**
     * Holds only static events and is never instantiated.
     */
    private ClientPlayerEvent_neoforge() {}

    /**
     * One method, so a lambda can be registered on CLIENT_PLAYER_QUIT.
     */
    @FunctionalInterface
    public interface ClientPlayerQuit_neoforge {
        void quit(LocalPlayer player);
    }
}
