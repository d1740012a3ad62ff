/*
 * Registers commands through CommandBuilder_neoforge and ClientCommandBuilder_neoforge, then gets
 * a dispatcher from server() or client() and runs input or asks for completions on it. Those two
 * helpers post a registration event carrying a new dispatcher. Handlers append what they receive
 * to a local list, so each test checks both the values and their order there. Server commands run
 * with source(level), which lists STEVE and ALEX, and client commands use CLIENT_SOURCE. Bad input
 * is expected to throw CommandSyntaxException.
 */
package me.telnero.catoapi;

import static me.telnero.catoapi.NeoForgeGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

import me.telnero.catoapi.command.builder.ClientCommandBuilder_neoforge;
import me.telnero.catoapi.command.builder.CommandBuilder_neoforge;
import me.telnero.catoapi.permission.PermissionLevel;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

class NeoForgeCommandTest {

    /**
     * enumArg accepts only these constants. The tests expect parsing to ignore case and
     * suggestions to come back lowercased in declaration order.
     */
    enum Color { RED, GREEN }

    @Test
    void typedServerCommandGetsResolvedValues() throws Exception {
        // All three handlers append here: ngive fills indexes 0 to 2, nmark adds index 3 and nheal
        // adds index 4.
        List<Object> got = new ArrayList<>();
        // playerArg resolves a name to one of the source's players, itemArg gives a value that
        // prints as the item id, and intArg gives an Integer.
        CommandBuilder_neoforge.create("ngive").playerArg("target").itemArg("item").intArg("count")
            .executes((source, target, item, count) -> got.addAll(List.of(target, item.toString(), count))).register();
        CommandBuilder_neoforge.create("nmark").blockPosArg("pos").executes((source, pos) -> got.add(pos)).register();
        CommandBuilder_neoforge.create("nheal").playersArg("targets").executes((source, targets) -> got.add(targets)).register();
        CommandDispatcher<CommandSourceStack> d = server();

        assertEquals(1, d.execute("ngive Steve minecraft:diamond 5", source(0)));
        assertEquals(List.of(STEVE, "minecraft:diamond", 5), got);
        d.execute("nmark 1 64 -3", source(0));
        assertEquals(new BlockPos(1, 64, -3), got.get(3));
        d.execute("nheal @a", source(0));
        // Copying to a List makes the check compare order too, whatever collection type playersArg
        // returns.
        assertEquals(List.of(STEVE, ALEX), List.copyOf((Collection<?>) got.get(4)));

        // Cleared so that the last check proves none of the failing inputs below reached a
        // handler.
        got.clear();
        // A missing count, a count that is not a number, a name matching no player and a
        // coordinate that is not a number must each throw.
        assertThrows(CommandSyntaxException.class, () -> d.execute("ngive Steve minecraft:diamond", source(0)));
        assertThrows(CommandSyntaxException.class, () -> d.execute("ngive Steve minecraft:diamond nive", source(0)));
        assertThrows(CommandSyntaxException.class, () -> d.execute("ngive Herobrine minecraft:diamond 1", source(0)));
        assertThrows(CommandSyntaxException.class, () -> d.execute("nmark 1 x 3", source(0)));
        assertTrue(got.isEmpty());
    }

    @Test
    void permissionLevelPermissionAndRequiresMustAllHold() throws Exception {
        // By the checks below, GAMEMASTERS needs level 2: a level 1 source is refused and a level
        // 2 source runs.
        CommandBuilder_neoforge.create("nop").executes(source -> {}).permissionLevel(PermissionLevel.GAMEMASTERS).register();
        // permission and requires must both hold. requires alone admits level 1, but permission
        // asks for 3, so a level 2 source is refused.
        CommandBuilder_neoforge.create("nvip").intArg("n").permission(source -> source.hasPermission(3))
            .requires(source -> source.hasPermission(1)).executes((source, n) -> {}).register();
        CommandDispatcher<CommandSourceStack> d = server();

        assertThrows(CommandSyntaxException.class, () -> d.execute("nop", source(1)));
        assertEquals(1, d.execute("nop", source(2)));
        assertThrows(CommandSyntaxException.class, () -> d.execute("nvip 1", source(2)));
        assertEquals(1, d.execute("nvip 1", source(3)));
    }

    @Test
    void serverArgumentsOptionalEnumSuggestionsAndStrings() throws Exception {
        List<Object> got = new ArrayList<>();
        // The true flag makes times optional. When it is left out the handler gets null, which is
        // recorded as 'RED:null'.
        CommandBuilder_neoforge.create("npaint").enumArg("color", Color.class).intArg("times", true)
            .executes((source, color, times) -> got.add(color + ":" + times)).register();
        // The supplier reads this list each time suggestions are asked for, so adding 'shop' below
        // shows up without registering again.
        List<String> warps = new ArrayList<>(List.of("spawn"));
        // place takes a word or a quoted phrase, mode takes a single word, and note takes the rest
        // of the input and offers two fixed suggestions.
        CommandBuilder_neoforge.create("nwarp").stringArg("place", c -> c.suggests(() -> warps)).wordStringArg("mode")
            .stringArg("note", c -> c.suggests("hello", "help").greedy())
            .executes((source, place, mode, note) -> got.add(place + "|" + mode + "|" + note)).register();
        CommandDispatcher<CommandSourceStack> d = server();

        d.execute("npaint GREEN 2", source(0));
        d.execute("npaint red", source(0));
        assertEquals(List.of("GREEN:2", "RED:null"), got);
        CommandSyntaxException e = assertThrows(CommandSyntaxException.class, () -> d.execute("npaint purple", source(0)));
        assertEquals("Invalid value: purple", e.getRawMessage().getString());
        assertEquals(List.of("red", "green"), suggest(d, "npaint ", source(0)));

        warps.add("shop");
        assertEquals(List.of("spawn", "shop"), suggest(d, "nwarp ", source(0)));
        assertEquals(List.of("hello", "help"), suggest(d, "nwarp shop fast hel", source(0)));
        // Quotes let place hold a space, and note keeps the spaces of everything after mode.
        d.execute("nwarp \"the shop\" fast see you there", source(0));
        assertEquals("the shop|fast|see you there", got.get(2));
        // mode is a plain word, so a quoted value fails.
        assertThrows(CommandSyntaxException.class, () -> d.execute("nwarp shop \"fast\" x", source(0)));
    }

    @Test
    void clientArgumentsOptionalEnumSuggestionsAndStrings() throws Exception {
        List<Object> got = new ArrayList<>();
        ClientCommandBuilder_neoforge.create("ncpaint").enumArg("color", Color.class).intArg("times", true)
            .executes((source, color, times) -> got.add(color + ":" + times)).register();
        ClientCommandBuilder_neoforge.create("ncsay").stringArg("who", c -> c.suggests("Steve", "Sam")).greedyStringArg("text")
            .executes((source, who, text) -> got.add(who + ">" + text)).register();
        ClientCommandBuilder_neoforge.create("ncword").wordStringArg("w").executes((source, w) -> got.add(w)).register();
        CommandDispatcher<CommandSourceStack> d = client();

        // Mixed-case 'gReEn' still parses, and leaving times out gives null.
        d.execute("ncpaint gReEn", CLIENT_SOURCE);
        d.execute("ncpaint RED 3", CLIENT_SOURCE);
        assertEquals(List.of("GREEN:null", "RED:3"), got);
        CommandSyntaxException e = assertThrows(CommandSyntaxException.class, () -> d.execute("ncpaint blue", CLIENT_SOURCE));
        assertEquals("Invalid value: blue", e.getRawMessage().getString());
        assertEquals(List.of("red", "green"), suggest(d, "ncpaint ", CLIENT_SOURCE));
        // Typing 'st' keeps only 'Steve', so the test expects the prefix match to ignore case.
        assertEquals(List.of("Steve"), suggest(d, "ncsay st", CLIENT_SOURCE));

        d.execute("ncsay Sam hi there all", CLIENT_SOURCE);
        d.execute("ncword abc", CLIENT_SOURCE);
        assertEquals(List.of("Sam>hi there all", "abc"), got.subList(2, 4));
        // A word argument stops at the space, which leaves 'b' with nothing to parse it.
        assertThrows(CommandSyntaxException.class, () -> d.execute("ncword a b", CLIENT_SOURCE));
    }

    @Test
    void clientCommandAliasesSubCommandsSourceAndFailures() throws Exception {
        LocalPlayer player = joinWorld();
        List<Object> got = new ArrayList<>();
        // The alias 'nh' reaches the same arguments and subcommands as 'nhome'.
        ClientCommandBuilder_neoforge.create("nhome").alias("nh").intArg("slot").longArg("when")
            .executes((source, slot, when) -> {
                source.getPlayer().displayClientMessage(Component.literal("home " + slot), false);
                got.add(slot + "," + when);
            }).getRoot()
            .subCommand("list", sub -> sub.executes(source -> got.add("list"))
                .subCommand("all", all -> all.executes(source -> got.add("all"))))
            .register();
        ClientCommandBuilder_neoforge.create("nboom").executes(source -> { throw new IllegalStateException("boom"); }).register();
        CommandDispatcher<CommandSourceStack> d = client();

        assertEquals(1, d.execute("nhome 2 9", CLIENT_SOURCE));
        d.execute("nh 3 7", CLIENT_SOURCE);
        d.execute("nh list", CLIENT_SOURCE);
        d.execute("nhome list all", CLIENT_SOURCE);
        assertEquals(List.of("2,9", "3,7", "list", "all"), got);
        // Only the nhome handler writes chat, and it does so through the player that joinWorld
        // installed.
        assertEquals(List.of("home 2", "home 3"), player.messages);

        // stderr is swapped for a buffer and restored in finally, so a failed run cannot leave it
        // redirected.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            // The client command catches the handler's exception and returns 0 instead of
            // rethrowing it.
            assertEquals(0, d.execute("nboom", CLIENT_SOURCE));
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Error executing client command: nboom"), log.toString());
    }
}
