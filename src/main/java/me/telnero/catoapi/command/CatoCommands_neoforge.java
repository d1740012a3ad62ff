package me.telnero.catoapi.command;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import me.telnero.catoapi.command.builder.CommandBuilder_neoforge;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.CommandBuildContext;

/**
 * Keeps the server command registrations until the game hands over its server dispatcher.
 */
public final class CatoCommands_neoforge {

    /**
     * This list grows for the whole run and is never cleared. It has no locking.
     */
    private static final List<BiConsumer<CommandDispatcher<CommandSourceStack>, CommandBuildContext>> REGISTRATIONS = new ArrayList<>();

    private CatoCommands_neoforge() {}

    /** Creates a new server command builder. */
    public static CommandBuilder_neoforge create(String name) {
        return CommandBuilder_neoforge.create(name);
    }

    /** Adds a registration, run on every dispatcher the game hands over. */
    public static void register(BiConsumer<CommandDispatcher<CommandSourceStack>, CommandBuildContext> registration) {
        REGISTRATIONS.add(registration);
    }

    /** Registers every kept command into the game's server dispatcher. */
    public static void registerAll(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext registryAccess) {
        // Registrations run in the order they were added. The build context is passed through
        // unchanged, null included, and replaying on the same dispatcher merges into the existing
        // nodes.
        for (BiConsumer<CommandDispatcher<CommandSourceStack>, CommandBuildContext> registration : REGISTRATIONS) {
            registration.accept(dispatcher, registryAccess);
        }
    }
}
