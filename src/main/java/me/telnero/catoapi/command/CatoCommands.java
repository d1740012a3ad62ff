package me.telnero.catoapi.command;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import me.telnero.catoapi.command.builder.CommandBuilder;

import net.minecraft.class_2168;
import net.minecraft.class_7157;

/**
 * Keeps the server command registrations until the game hands over its server dispatcher.
 */
public final class CatoCommands {

    /**
     * This list grows for the whole run and is never cleared. It has no locking.
     */
    private static final List<BiConsumer<CommandDispatcher<class_2168>, class_7157>> REGISTRATIONS = new ArrayList<>();

    private CatoCommands() {}

    /** Creates a new server command builder. */
    public static CommandBuilder create(String name) {
        return CommandBuilder.create(name);
    }

    /** Adds a registration, run on every dispatcher the game hands over. */
    public static void register(BiConsumer<CommandDispatcher<class_2168>, class_7157> registration) {
        REGISTRATIONS.add(registration);
    }

    /** Registers every kept command into the game's server dispatcher. */
    public static void registerAll(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess) {
        // Registrations run in the order they were added. registryAccess is passed through
        // unchanged, null included.
        for (BiConsumer<CommandDispatcher<class_2168>, class_7157> registration : REGISTRATIONS) {
            registration.accept(dispatcher, registryAccess);
        }
    }
}
