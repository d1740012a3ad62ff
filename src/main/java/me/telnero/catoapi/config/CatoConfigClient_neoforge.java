/*
 * Uses NeoForge's named Screen and displayClientMessage, and its logic matches the other client
 * helper step for step. init hooks the client player's quit event to call resetServerSync on every
 * CatoConfig_neoforge held in SYNC_CONFIGS. createConfigScreen wraps a config in its screen over
 * the given parent. registerClientCommand builds one subcommand per command-supported field. A
 * missing argument reads the value back, and a given argument is converted by field type, set and
 * confirmed, with any thrown exception reported as a parse error.
 */
package me.telnero.catoapi.config;

import java.lang.reflect.Field;

import me.telnero.catoapi.command.CatoClientCommands_neoforge;
import me.telnero.catoapi.command.builder.ClientCommandBuilder_neoforge;
import me.telnero.catoapi.command.builder.ClientCommandExecutor_neoforge;
import me.telnero.catoapi.event.types.client.ClientPlayerEvent_neoforge;

import net.minecraft.client.gui.screens.Screen;

/**
 * Client-side helpers: screen creation, client command registration.
 */
final class CatoConfigClient_neoforge {

    static void init() {
        ClientPlayerEvent_neoforge.CLIENT_PLAYER_QUIT.register(player -> {
            // Clears synced state on all registered synced configs, not only those with commands.
            for (CatoConfig_neoforge cfg : CatoConfig_neoforge.SYNC_CONFIGS.values()) {
                cfg.resetServerSync();
            }
        });
    }

    static Screen createConfigScreen(CatoConfig_neoforge config, Screen parent) {
        return new CatoConfigScreen_neoforge(config, parent);
    }

    static void registerClientCommand(CatoConfig_neoforge config, String cmdName) {
        ClientCommandBuilder_neoforge builder = CatoClientCommands_neoforge.create(cmdName);
        for (Field field : config.getCommandSupportedFields()) {
            // The field name serves as both the subcommand name and the config key passed to get
            // and set.
            builder.subCommand(field.getName(), sub -> {
                sub.addArg(CatoConfig_neoforge.createFieldArgConfig(field));
                // Without a player there is nowhere to send a reply, so nothing is read or
                // changed.
                sub.setExecutor((ClientCommandExecutor_neoforge.Executor1_neoforge<Object>) (source, rawValue) -> {
                    if (source.getPlayer() == null) return;
                    // No value given: show the current one instead of setting it
                    if (rawValue == null) {
                        Object val = config.get(field.getName());
                        source.getPlayer().displayClientMessage(CatoConfig_neoforge.formatLang(
                            "catoapi.command.config.get",
                            field.getName(), String.valueOf(val)), false);
                    } else {
                        try {
                            // The field's declared type drives the conversion, so the same text
                            // can parse differently per field.
                            Object parsed = CatoConfig_neoforge.convertConfigValue(rawValue, field.getType());
                            config.set(field.getName(), parsed);
                            source.getPlayer().displayClientMessage(CatoConfig_neoforge.formatLang(
                                "catoapi.command.config.set",
                                field.getName(), String.valueOf(parsed)), false);
                        } catch (Exception e) {
                            source.getPlayer().displayClientMessage(CatoConfig_neoforge.formatLang(
                                "catoapi.command.config.error.parse",
                                e.getMessage()), false);
                        }
                    }
                });
            });
        }
        // Registers only after the loop so all subcommands are present.
        builder.register();
    }
}
