package me.telnero.catoapi.command.context;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

/**
 * The source handed to client command executors: wraps the dispatcher's source and gives the local
 * player.
 */
public class ClientCommandSourceStack_neoforge {

    /**
     * Kept as a plain Object, so this wrapper is not tied to any one dispatcher source type.
     */
    private final Object source;

    public ClientCommandSourceStack_neoforge(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }

    /** The local player, or null when no world is joined. */
    public LocalPlayer getPlayer() {
        // Read on each call, so it follows world joins and quits made after this source was built.
        return Minecraft.getInstance().player;
    }
}
