package me.telnero.catoapi.command;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import me.telnero.catoapi.command.builder.ClientCommandBuilder;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

/**
 * Keeps the client command registrations until the game hands over its client dispatcher.
 */
public final class CatoClientCommands {

    /**
     * This list grows for the whole run and is never cleared. It has no locking.
     */
    private static final List<Consumer<CommandDispatcher<FabricClientCommandSource>>> REGISTRATIONS = new ArrayList<>();

    private CatoClientCommands() {}

    /** Creates a new client command builder. */
    public static ClientCommandBuilder create(String name) {
        return ClientCommandBuilder.create(name);
    }

    /** Adds a registration, run on every dispatcher the game hands over. */
    public static void register(Consumer<CommandDispatcher<FabricClientCommandSource>> registration) {
        REGISTRATIONS.add(registration);
    }

    /** Registers every kept command into the game's client dispatcher. */
    public static void registerAll(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        // Registrations run in the order they were added. Handing over the same dispatcher twice
        // registers every literal again, and Brigadier merges it into the existing node.
        for (Consumer<CommandDispatcher<FabricClientCommandSource>> registration : REGISTRATIONS) {
            registration.accept(dispatcher);
        }
    }
}
