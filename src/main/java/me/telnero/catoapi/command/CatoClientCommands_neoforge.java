package me.telnero.catoapi.command;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import me.telnero.catoapi.command.builder.ClientCommandBuilder_neoforge;

import net.minecraft.commands.CommandSourceStack;

/**
 * Keeps the client command registrations until the game hands over its client dispatcher.
 */
public final class CatoClientCommands_neoforge {

    /**
     * This list grows for the whole run and is never cleared. It has no locking.
     */
    private static final List<Consumer<CommandDispatcher<CommandSourceStack>>> REGISTRATIONS = new ArrayList<>();

    private CatoClientCommands_neoforge() {}

    /** Creates a new client command builder. */
    public static ClientCommandBuilder_neoforge create(String name) {
        return ClientCommandBuilder_neoforge.create(name);
    }

    /** Adds a registration, run on every dispatcher the game hands over. */
    public static void register(Consumer<CommandDispatcher<CommandSourceStack>> registration) {
        REGISTRATIONS.add(registration);
    }

    /** Registers every kept command into the game's client dispatcher. */
    public static void registerAll(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Registrations run in the order they were added. Handing over the same dispatcher twice
        // registers every literal again, and Brigadier merges it into the existing node.
        for (Consumer<CommandDispatcher<CommandSourceStack>> registration : REGISTRATIONS) {
            registration.accept(dispatcher);
        }
    }
}
