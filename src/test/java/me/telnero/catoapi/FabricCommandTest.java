/*
 * Tests the command builders end to end against real Brigadier dispatchers. Each test registers
 * its commands first and then asks FabricGame for a fresh dispatcher, so the new commands are
 * already inside it. The test then runs command text through the dispatcher and checks what the
 * executors pushed into a shared list, or which exception came back. Server commands run against a
 * source of a chosen permission level. Client commands run against the one shared client source.
 */
package me.telnero.catoapi;

import static me.telnero.catoapi.FabricGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

import me.telnero.catoapi.command.builder.ClientCommandBuilder;
import me.telnero.catoapi.command.builder.CommandBuilder;
import me.telnero.catoapi.permission.PermissionLevel;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_746;

class FabricCommandTest {

    enum Color { RED, GREEN }

    @Test
    void typedServerCommandGetsResolvedValues() throws Exception {
        // Executors append in call order, so the indices are fixed by the run sequence: fgive
        // fills 0 to 2, fmark 3 and fheal 4.
        List<Object> got = new ArrayList<>();
        CommandBuilder.create("fgive").playerArg("target").itemArg("item").intArg("count")
            .executes((source, target, item, count) -> got.addAll(List.of(target, item.toString(), count))).register();
        CommandBuilder.create("fmark").blockPosArg("pos").executes((source, pos) -> got.add(pos)).register();
        CommandBuilder.create("fheal").playersArg("targets").executes((source, targets) -> got.add(targets)).register();
        CommandDispatcher<class_2168> d = server();

        // A successful run returns 1. The name "Steve" resolves to the STEVE entity because
        // source(0) lists STEVE and ALEX as the online players.
        assertEquals(1, d.execute("fgive Steve minecraft:diamond 5", source(0)));
        assertEquals(List.of(STEVE, "minecraft:diamond", 5), got);
        d.execute("fmark 1 64 -3", source(0));
        assertEquals(new class_2338(1, 64, -3), got.get(3));
        d.execute("fheal @a", source(0));
        // "@a" gives both listed players in list order. List.copyOf lets a list compare equal to
        // the collection the executor received, whatever its type.
        assertEquals(List.of(STEVE, ALEX), List.copyOf((Collection<?>) got.get(4)));

        // Cleared so the final isEmpty check proves that none of the four bad inputs reached an
        // executor.
        got.clear();
        // The count argument is not optional, so leaving it out fails. Below, "five" is not an
        // int, Herobrine is not among the source's players, and "x" is not a coordinate.
        assertThrows(CommandSyntaxException.class, () -> d.execute("fgive Steve minecraft:diamond", source(0)));
        assertThrows(CommandSyntaxException.class, () -> d.execute("fgive Steve minecraft:diamond five", source(0)));
        assertThrows(CommandSyntaxException.class, () -> d.execute("fgive Herobrine minecraft:diamond 1", source(0)));
        assertThrows(CommandSyntaxException.class, () -> d.execute("fmark 1 x 3", source(0)));
        assertTrue(got.isEmpty());
    }

    @Test
    void permissionLevelPermissionAndRequiresMustAllHold() throws Exception {
        // fop needs level 2 (GAMEMASTERS). fvip needs level 3 through its permission and level 1
        // through requires, so both checks must pass.
        CommandBuilder.create("fop").executes(source -> {}).permissionLevel(PermissionLevel.GAMEMASTERS).register();
        CommandBuilder.create("fvip").intArg("n").permission(source -> source.method_9259(3))
            .requires(source -> source.method_9259(1)).executes((source, n) -> {}).register();
        CommandDispatcher<class_2168> d = server();

        assertThrows(CommandSyntaxException.class, () -> d.execute("fop", source(1)));
        assertEquals(1, d.execute("fop", source(2)));
        // Level 2 satisfies requires (1) but not the permission (3), so the command is refused;
        // level 3 passes both checks.
        assertThrows(CommandSyntaxException.class, () -> d.execute("fvip 1", source(2)));
        assertEquals(1, d.execute("fvip 1", source(3)));
    }

    @Test
    void serverArgumentsOptionalEnumSuggestionsAndStrings() throws Exception {
        List<Object> got = new ArrayList<>();
        // "times" is optional, so "fpaint red" reaches the executor with times null. Lowercase
        // "red" still resolves to RED.
        CommandBuilder.create("fpaint").enumArg("color", Color.class).intArg("times", true)
            .executes((source, color, times) -> got.add(color + ":" + times)).register();
        List<String> warps = new ArrayList<>(List.of("spawn"));
        // The place suggestions come from a supplier read at suggestion time. That is why "shop",
        // added after registration, shows up below.
        CommandBuilder.create("fwarp").stringArg("place", c -> c.suggests(() -> warps)).wordStringArg("mode")
            .stringArg("note", c -> c.suggests("hello", "help").greedy())
            .executes((source, place, mode, note) -> got.add(place + "|" + mode + "|" + note)).register();
        CommandDispatcher<class_2168> d = server();

        d.execute("fpaint GREEN 2", source(0));
        d.execute("fpaint red", source(0));
        assertEquals(List.of("GREEN:2", "RED:null"), got);
        CommandSyntaxException e = assertThrows(CommandSyntaxException.class, () -> d.execute("fpaint purple", source(0)));
        assertEquals("Invalid value: purple", e.getRawMessage().getString());
        // Enum suggestions are the lowercased constant names in declaration order.
        assertEquals(List.of("red", "green"), suggest(d, "fpaint ", source(0)));

        warps.add("shop");
        assertEquals(List.of("spawn", "shop"), suggest(d, "fwarp ", source(0)));
        // The greedy note's fixed suggestions are filtered by the typed prefix "hel".
        assertEquals(List.of("hello", "help"), suggest(d, "fwarp shop fast hel", source(0)));
        // A quoted string lets "the shop" keep its space. The word takes "fast", and the greedy
        // note takes the rest of the line.
        d.execute("fwarp \"the shop\" fast see you there", source(0));
        assertEquals("the shop|fast|see you there", got.get(2));
        // The mode argument is a single word, so the quoted "fast" in its place makes the parse
        // fail.
        assertThrows(CommandSyntaxException.class, () -> d.execute("fwarp shop \"fast\" x", source(0)));
    }

    @Test
    void clientArgumentsOptionalEnumSuggestionsAndStrings() throws Exception {
        List<Object> got = new ArrayList<>();
        ClientCommandBuilder.create("fcpaint").enumArg("color", Color.class).intArg("times", true)
            .executes((source, color, times) -> got.add(color + ":" + times)).register();
        ClientCommandBuilder.create("fcsay").stringArg("who", c -> c.suggests("Steve", "Sam")).greedyStringArg("text")
            .executes((source, who, text) -> got.add(who + ">" + text)).register();
        ClientCommandBuilder.create("fcword").wordStringArg("w").executes((source, w) -> got.add(w)).register();
        CommandDispatcher<FabricClientCommandSource> d = client();

        // Mixed case "gReEn" still matches GREEN, and the omitted optional int arrives as null.
        d.execute("fcpaint gReEn", CLIENT_SOURCE);
        d.execute("fcpaint RED 3", CLIENT_SOURCE);
        assertEquals(List.of("GREEN:null", "RED:3"), got);
        CommandSyntaxException e = assertThrows(CommandSyntaxException.class, () -> d.execute("fcpaint blue", CLIENT_SOURCE));
        assertEquals("Invalid value: blue", e.getRawMessage().getString());
        assertEquals(List.of("red", "green"), suggest(d, "fcpaint ", CLIENT_SOURCE));
        // The prefix "st" keeps "Steve" and drops "Sam", so the match ignores case.
        assertEquals(List.of("Steve"), suggest(d, "fcsay st", CLIENT_SOURCE));

        d.execute("fcsay Sam hi there all", CLIENT_SOURCE);
        d.execute("fcword abc", CLIENT_SOURCE);
        // The first two entries came from fcpaint, so this checks indices 2 and 3.
        assertEquals(List.of("Sam>hi there all", "abc"), got.subList(2, 4));
        // A word argument takes one token, so the extra "b" is left over and rejected.
        assertThrows(CommandSyntaxException.class, () -> d.execute("fcword a b", CLIENT_SOURCE));
    }

    @Test
    void clientCommandAliasesSubCommandsSourceAndFailures() throws Exception {
        // source.getPlayer() below returns this player, and the messages sent to it are read back
        // from player.messages.
        class_746 player = joinWorld();
        List<Object> got = new ArrayList<>();
        // getRoot() returns to the command's root, so "list" hangs off fhome itself and not after
        // the "when" argument. The alias fh therefore also reaches "list".
        ClientCommandBuilder.create("fhome").alias("fh").intArg("slot").longArg("when")
            .executes((source, slot, when) -> {
                source.getPlayer().method_7353(net.minecraft.class_2561.method_43470("home " + slot), false);
                got.add(slot + "," + when);
            }).getRoot()
            .subCommand("list", sub -> sub.executes(source -> got.add("list"))
                .subCommand("all", all -> all.executes(source -> got.add("all"))))
            .register();
        ClientCommandBuilder.create("fboom").executes(source -> { throw new IllegalStateException("boom"); }).register();
        CommandDispatcher<FabricClientCommandSource> d = client();

        assertEquals(1, d.execute("fhome 2 9", CLIENT_SOURCE));
        d.execute("fh 3 7", CLIENT_SOURCE);
        d.execute("fh list", CLIENT_SOURCE);
        d.execute("fhome list all", CLIENT_SOURCE);
        assertEquals(List.of("2,9", "3,7", "list", "all"), got);
        assertEquals(List.of("home 2", "home 3"), player.messages);

        // The executor's exception is reported on System.err. The stream is swapped so that report
        // can be captured, and it is restored in finally even if the assertion fails.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            // A runtime exception from a client executor is caught, and the command yields 0
            // instead of throwing.
            assertEquals(0, d.execute("fboom", CLIENT_SOURCE));
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Error executing client command: fboom"), log.toString());
    }

    @Test
    void executorSyntaxErrorReachesTheUser() {
        // A CommandSyntaxException thrown by an executor reaches the caller with its own message,
        // unlike the IllegalStateException that fboom raises.
        CommandBuilder.create("fstrict").executes(source -> {
            throw new com.mojang.brigadier.exceptions.SimpleCommandExceptionType(() -> "nope").create();
        }).register();
        CommandSyntaxException e = assertThrows(CommandSyntaxException.class, () -> server().execute("fstrict", source(0)));
        assertEquals("nope", e.getMessage());
    }
}
