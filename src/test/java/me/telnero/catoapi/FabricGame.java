/*
 * Sets up the game side for the Fabric tests. Its static block initializes the mod once on both
 * sides when the class is first used, which registers the mod's callbacks. After that, each call
 * to server() or client() builds a new dispatcher by firing the matching registration event. A
 * dispatcher therefore holds every command registered before that call. It also supplies command
 * sources, the two player entities and a way to collect suggestions as plain text.
 */
package me.telnero.catoapi;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.suggestion.Suggestion;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_746;

/** Does the game's part for the Fabric tests: starts the mod once and hands over dispatchers. */
final class FabricGame {

    static final class_3222 STEVE = new class_3222("Steve");
    static final class_3222 ALEX = new class_3222("Alex");
    static final FabricClientCommandSource CLIENT_SOURCE = new FabricClientCommandSource() {};

    static {
        CatoAPI mod = new CatoAPI();
        mod.onInitialize();
        mod.onInitializeClient();
    }

    /** Joins a world: a new local player, whose chat the test reads. */
    static class_746 joinWorld() {
        // Stores the new player as the client's current player and returns it, so command sources
        // that ask for the player get this one.
        return class_310.method_1551().field_1724 = new class_746("Steve");
    }

    /**
     * Builds a source with the given permission level, STEVE and ALEX as its players, and a single
     * overworld level.
     */
    static class_2168 source(int level) {
        return new class_2168(level, List.of(STEVE, ALEX), List.of(new class_3218(class_2960.method_60654("minecraft:overworld"))));
    }

    static CommandDispatcher<class_2168> server() {
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.field_25419);
        return dispatcher;
    }

    static CommandDispatcher<FabricClientCommandSource> client() {
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, null);
        return dispatcher;
    }

    /**
     * Parses the partial input, waits on the completion future and keeps only each suggestion's
     * text, in the order returned.
     */
    static <S> List<String> suggest(CommandDispatcher<S> dispatcher, String input, S source) {
        return dispatcher.getCompletionSuggestions(dispatcher.parse(input, source)).join().getList()
            .stream().map(Suggestion::getText).collect(Collectors.toList());
    }

    private FabricGame() {}
}
