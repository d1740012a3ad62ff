/*
 * Connects the mod to Fabric's startup. The common initializer hooks server command registration,
 * and the client initializer hooks client command registration, the play-disconnect event and
 * client config setup. Each hook only forwards to the shared registries, so registrations added
 * before the game fires a callback still reach the dispatcher it hands over.
 */
package me.telnero.catoapi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import me.telnero.catoapi.command.CatoClientCommands;
import me.telnero.catoapi.command.CatoCommands;
import me.telnero.catoapi.config.CatoConfig;
import me.telnero.catoapi.event.types.client.ClientPlayerEvent;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

/**
 * The Fabric entry point (named in fabric.mod.json).
 */
public class CatoAPI implements ModInitializer, ClientModInitializer {

    public static final String MOD_ID = "catoapi";
    public static final Logger LOG = LoggerFactory.getLogger("CatoAPI");

    @Override
    public void onInitialize() {
        // The environment argument is dropped, so which commands get registered never depends on
        // it.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
            CatoCommands.registerAll(dispatcher, registryAccess));
    }

    @Override
    public void onInitializeClient() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
            CatoClientCommands.registerAll(dispatcher));
        // The player is read from the client's player field at the moment of disconnect and passed
        // to the quit listeners.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) ->
            ClientPlayerEvent.CLIENT_PLAYER_QUIT.invoke(listener -> listener.quit(client.field_1724)));
        CatoConfig.initClient();
    }
}
