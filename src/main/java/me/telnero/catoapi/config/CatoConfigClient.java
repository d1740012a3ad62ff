/*
 * Resets the server-synced state of each config in SYNC_CONFIGS when the client player quits,
 * builds the config screen over a parent screen, and registers a client command for a config. Each
 * command-supported field becomes a subcommand. Called without a value, the subcommand reports the
 * field's current value. Called with one, it converts the raw value to the field's type, stores it
 * through the config, and reports either the stored value or the failure text.
 */
package me.telnero.catoapi.config;

import java.lang.reflect.Field;

import me.telnero.catoapi.command.CatoClientCommands;
import me.telnero.catoapi.command.builder.ClientCommandBuilder;
import me.telnero.catoapi.command.builder.ClientCommandExecutor;
import me.telnero.catoapi.event.types.client.ClientPlayerEvent;

import net.minecraft.class_437;

/**
 * Client-side helpers: screen creation, client command registration.
 */
final class CatoConfigClient {

    static void init() {
        // The quit hook exists only after init runs, so server-synced values are dropped when the
        // player leaves.
        ClientPlayerEvent.CLIENT_PLAYER_QUIT.register(player -> {
            for (CatoConfig cfg : CatoConfig.SYNC_CONFIGS.values()) {
                cfg.resetServerSync();
            }
        });
    }

    static class_437 createConfigScreen(CatoConfig config, class_437 parent) {
        return new CatoConfigScreen(config, parent);
    }

    static void registerClientCommand(CatoConfig config, String cmdName) {
        ClientCommandBuilder builder = CatoClientCommands.create(cmdName);
        for (Field field : config.getCommandSupportedFields()) {
            // Subcommands are named after the fields, so a field named limit gives the subcommand
            // limit under cmdName.
            builder.subCommand(field.getName(), sub -> {
                sub.addArg(CatoConfig.createFieldArgConfig(field));
                sub.setExecutor((ClientCommandExecutor.Executor1<Object>) (source, rawValue) -> {
                    // Every reply goes to the player, so a source without one is ignored.
                    if (source.getPlayer() == null) return;
                    // No value given: show the current one instead of setting it
                    if (rawValue == null) {
                        Object val = config.get(field.getName());
                        source.getPlayer().method_7353(CatoConfig.formatLang(
                            "catoapi.command.config.get",
                            field.getName(), String.valueOf(val)), false);
                    } else {
                        // Conversion and set share one catch, so either failing gives the
                        // parse-error message with the exception text rather than propagating.
                        try {
                            Object parsed = CatoConfig.convertConfigValue(rawValue, field.getType());
                            config.set(field.getName(), parsed);
                            source.getPlayer().method_7353(CatoConfig.formatLang(
                                "catoapi.command.config.set",
                                field.getName(), String.valueOf(parsed)), false);
                        } catch (Exception e) {
                            source.getPlayer().method_7353(CatoConfig.formatLang(
                                "catoapi.command.config.error.parse",
                                e.getMessage()), false);
                        }
                    }
                });
            });
        }
        // Registration comes after the loop so that every field's subcommand is attached first.
        builder.register();
    }
}
