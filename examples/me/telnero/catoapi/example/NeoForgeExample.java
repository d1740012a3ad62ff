package me.telnero.catoapi.example;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import me.telnero.catoapi.CatoAPI_neoforge;
import me.telnero.catoapi.command.builder.ClientCommandBuilder_neoforge;
import me.telnero.catoapi.command.builder.CommandBuilder_neoforge;
import me.telnero.catoapi.config.CatoConfig_neoforge;
import me.telnero.catoapi.permission.PermissionLevel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Example of the NeoForge build: does the game's part and no more. It constructs the mod as the
 * loader does, registers a few commands and a config as a dependent mod would, posts the
 * registration events with real dispatchers, then runs each line of standard input as the game
 * does (client commands first, else the server's). {@code screen} opens the config screen,
 * {@code quit} posts the logging-out event.
 */
public class NeoForgeExample {

    public enum Mode { EASY, NORMAL, HARD }

    /** A small synced config, as a dependent mod writes one. */
    public static class ExampleConfig extends CatoConfig_neoforge {
        public int maxHomes = 3;
        public boolean pvp = true;
        public String motd = "Welcome";
        public Mode mode = Mode.NORMAL;
        public List<String> tags = new ArrayList<>();

        public ExampleConfig() {
            super("example", true);
        }
    }

    public static void main(String[] args) throws Exception {
        // Dist.CLIENT makes the constructor also add the client command, logging-out and config
        // listeners. The instance is not kept, because the bus listeners hold what is needed.
        new CatoAPI_neoforge(Dist.CLIENT);

        // What a dependent mod registers.
        CommandBuilder_neoforge.create("give2").playerArg("target").itemArg("item").intArg("count")
            .executes((source, target, item, count) ->
                target.sendSystemMessage(Component.literal("You received " + count + " " + item)))
            .register();
        // These run after the mod is constructed but before the events are posted. The builders
        // only queue registrations, so this order is what makes the commands appear in the
        // dispatchers.
        CommandBuilder_neoforge.create("mark").permissionLevel(PermissionLevel.GAMEMASTERS).blockPosArg("pos")
            .executes((source, pos) -> System.out.println("marked " + pos))
            .register();
        // The alias "hi" gets its own node tree. An omitted times reaches the executor as null and
        // counts as 1. "greet Bob 2" sends "Hello Bob! Hello Bob!" once trim drops the last space.
        ClientCommandBuilder_neoforge.create("greet").alias("hi").wordStringArg("name").intArg("times", true)
            .executes((source, name, times) -> source.getPlayer().displayClientMessage(
                Component.literal(("Hello " + name + "! ").repeat(times == null ? 1 : times).trim()), false))
            .register();
        ExampleConfig config = new ExampleConfig();
        config.registerClientCommand("examplecfg");

        // The game: a server that sees two players and one level, and the local client.
        CommandSourceStack serverSource = new CommandSourceStack(2, List.of(new ServerPlayer("Steve"), new ServerPlayer("Alex")),
            List.of(new ServerLevel(ResourceLocation.parse("minecraft:overworld"))));
        // Client commands run against this separate source with no players or levels. The builder
        // wraps it in ClientCommandSourceStack_neoforge before calling the executor.
        CommandSourceStack clientSource = new CommandSourceStack(0, List.of(), List.of());
        Minecraft client = Minecraft.getInstance();
        client.player = new LocalPlayer("Steve");
        CommandDispatcher<CommandSourceStack> serverDispatcher = new CommandDispatcher<>();
        CommandDispatcher<CommandSourceStack> clientDispatcher = new CommandDispatcher<>();
        // Each event is posted once, so registrations queued after these lines miss these
        // dispatchers. The null build context reaches every server registration unchanged.
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(serverDispatcher, null));
        NeoForge.EVENT_BUS.post(new RegisterClientCommandsEvent(clientDispatcher, null));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Runs until standard input ends.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.strip();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            if (line.equals("screen")) {
                // Opens the config screen with a null parent, then prints the value of every
                // EditBox among its children.
                client.setScreen(config.createConfigScreen(null));
                client.screen.children().forEach(widget -> {
                    if (widget instanceof EditBox box) System.out.println("box: " + box.getValue());
                });
            } else if (line.equals("quit")) {
                // The mod's listener hands event.getPlayer() to the quit listeners, so the current
                // client.player is what they receive.
                NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut(client.player));
                System.out.println("disconnected");
            } else {
                try {
                    // Only the first word is looked up in the client root. A client command or
                    // alias therefore shadows a server command of the same name, and anything else
                    // goes to the server dispatcher.
                    int result = clientDispatcher.getRoot().getChild(line.split(" ")[0]) != null
                        ? clientDispatcher.execute(line, clientSource)
                        : serverDispatcher.execute(line, serverSource);
                    System.out.println("result: " + result);
                } catch (CommandSyntaxException e) {
                    // Only syntax errors are reported here. Any other exception ends the loop and
                    // main.
                    System.out.println("error: " + e.getMessage());
                }
            }
        }
    }
}
