/*
 * Shared fixtures for the NeoForge tests: two fixed players, command sources at a chosen
 * permission level, a client source, and the server() and client() helpers. Each helper posts a
 * registration event carrying a new dispatcher on NeoForge.EVENT_BUS and returns that dispatcher
 * once listeners have filled it.
 */
package me.telnero.catoapi;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.suggestion.Suggestion;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/** Does the game's part for the NeoForge tests: constructs the mod once and hands over dispatchers. */
final class NeoForgeGame {

    /**
     * Every source(level) lists these same instances, so player arguments are expected to resolve
     * to these objects.
     */
    static final ServerPlayer STEVE = new ServerPlayer("Steve");
    static final ServerPlayer ALEX = new ServerPlayer("Alex");
    /**
     * Level 0 with no players or levels, used for client commands.
     */
    static final CommandSourceStack CLIENT_SOURCE = new CommandSourceStack(0, List.of(), List.of());

    static {
        new CatoAPI_neoforge(Dist.CLIENT);
    }

    /** Joins a world: a new local player, whose chat the test reads. */
    static LocalPlayer joinWorld() {
        // Also sets the new player as Minecraft.getInstance().player, replacing any player from an
        // earlier call.
        return Minecraft.getInstance().player = new LocalPlayer("Steve");
    }

    static CommandSourceStack source(int level) {
        return new CommandSourceStack(level, List.of(STEVE, ALEX), List.of(new ServerLevel(ResourceLocation.parse("minecraft:overworld"))));
    }

    static CommandDispatcher<CommandSourceStack> server() {
        return NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(new CommandDispatcher<>(), null)).getDispatcher();
    }

    static CommandDispatcher<CommandSourceStack> client() {
        return NeoForge.EVENT_BUS.post(new RegisterClientCommandsEvent(new CommandDispatcher<>(), null)).getDispatcher();
    }

    static <S> List<String> suggest(CommandDispatcher<S> dispatcher, String input, S source) {
        // join() blocks until the suggestions are ready. Only their text is kept, in the order the
        // dispatcher gives.
        return dispatcher.getCompletionSuggestions(dispatcher.parse(input, source)).join().getList()
            .stream().map(Suggestion::getText).collect(Collectors.toList());
    }

    private NeoForgeGame() {}
}
