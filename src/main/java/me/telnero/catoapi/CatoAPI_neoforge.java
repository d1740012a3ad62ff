/*
 * Wires the mod into NeoForge when the loader constructs it with the side it runs on. Server
 * command registration is hooked on every side. Client command registration, the logging-out event
 * and client config setup are hooked only on the client. Each listener just forwards to the shared
 * registries when the event bus posts its event.
 */
package me.telnero.catoapi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import me.telnero.catoapi.command.CatoClientCommands_neoforge;
import me.telnero.catoapi.command.CatoCommands_neoforge;
import me.telnero.catoapi.config.CatoConfig_neoforge;
import me.telnero.catoapi.event.types.client.ClientPlayerEvent_neoforge;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * The NeoForge entry point (named in META-INF/neoforge.mods.toml).
 */
@Mod(CatoAPI_neoforge.MOD_ID)
public class CatoAPI_neoforge {

    public static final String MOD_ID = "catoapi";
    public static final Logger LOG = LoggerFactory.getLogger("CatoAPI");

    public CatoAPI_neoforge(Dist dist) {
        // The event's build context is passed through as the registry access the server
        // registrations receive.
        NeoForge.EVENT_BUS.addListener(RegisterCommandsEvent.class, event ->
            CatoCommands_neoforge.registerAll(event.getDispatcher(), event.getBuildContext()));
        // This check keeps the client-only listeners and the client config setup off a server-side
        // dist.
        if (dist.isClient()) {
            NeoForge.EVENT_BUS.addListener(RegisterClientCommandsEvent.class, event ->
                CatoClientCommands_neoforge.registerAll(event.getDispatcher()));
            // Unlike the Fabric hook, the player comes from the logging-out event itself rather
            // than from the client instance.
            NeoForge.EVENT_BUS.addListener(ClientPlayerNetworkEvent.LoggingOut.class, event ->
                ClientPlayerEvent_neoforge.CLIENT_PLAYER_QUIT.invoke(listener -> listener.quit(event.getPlayer())));
            CatoConfig_neoforge.initClient();
        }
    }
}
