package me.telnero.catoapi.example;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import me.telnero.catoapi.CatoAPI;
import me.telnero.catoapi.command.builder.ClientCommandBuilder;
import me.telnero.catoapi.command.builder.CommandBuilder;
import me.telnero.catoapi.config.CatoConfig;
import me.telnero.catoapi.permission.PermissionLevel;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_342;
import net.minecraft.class_634;
import net.minecraft.class_746;

/**
 * Example of the Fabric build: does the game's part and no more. It starts the mod as the loader
 * does, registers a few commands and a config as a dependent mod would, fires the registration
 * callbacks with real dispatchers, then runs each line of standard input as the game does (client
 * commands first, else the server's). {@code screen} opens the config screen, {@code quit} fires
 * the disconnect.
 */
public class FabricExample {

    public enum Mode { EASY, NORMAL, HARD }

    /** A small synced config, as a dependent mod writes one. */
    public static class ExampleConfig extends CatoConfig {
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
        // Both initializers run in one process, as on a client that also hosts the server. They
        // only attach listeners, so nothing reaches a dispatcher until the callbacks fire below.
        CatoAPI mod = new CatoAPI();
        mod.onInitialize();
        mod.onInitializeClient();

        // What a dependent mod registers.
        CommandBuilder.create("give2").playerArg("target").itemArg("item").intArg("count")
            .executes((source, target, item, count) ->
                target.method_43496(class_2561.method_43470("You received " + count + " " + item)))
            .register();
        // These run after the initializers but before the callbacks fire. The builders only queue
        // registrations, so this order is what makes the commands appear in the dispatchers.
        CommandBuilder.create("mark").permissionLevel(PermissionLevel.GAMEMASTERS).blockPosArg("pos")
            .executes((source, pos) -> System.out.println("marked " + pos))
            .register();
        // The alias "hi" gets its own node tree. The lambda treats a null times as 1. "greet Bob
        // 2" sends "Hello Bob! Hello Bob!" once trim drops the last space.
        ClientCommandBuilder.create("greet").alias("hi").wordStringArg("name").intArg("times", true)
            .executes((source, name, times) -> source.getPlayer().method_7353(
                class_2561.method_43470(("Hello " + name + "! ").repeat(times == null ? 1 : times).trim()), false))
            .register();
        ExampleConfig config = new ExampleConfig();
        config.registerClientCommand("examplecfg");

        // The game: a server that sees two players and one level, and the local client.
        class_2168 serverSource = new class_2168(2, List.of(new class_3222("Steve"), new class_3222("Alex")),
            List.of(new class_3218(class_2960.method_60654("minecraft:overworld"))));
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746("Steve");
        CommandDispatcher<class_2168> serverDispatcher = new CommandDispatcher<>();
        CommandDispatcher<FabricClientCommandSource> clientDispatcher = new CommandDispatcher<>();
        // Each callback fires once here, so commands queued after these lines never reach these
        // dispatchers. The null registry access is passed on unchanged to every server
        // registration.
        CommandRegistrationCallback.EVENT.invoker().register(serverDispatcher, null, class_2170.class_5364.field_25419);
        ClientCommandRegistrationCallback.EVENT.invoker().register(clientDispatcher, null);
        FabricClientCommandSource clientSource = new FabricClientCommandSource() {};

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Runs until standard input ends.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.strip();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            if (line.equals("screen")) {
                // Opens the config screen with a null parent, then prints the text of every
                // class_342 among its children.
                client.method_1507(config.createConfigScreen(null));
                client.field_1755.method_25396().forEach(widget -> {
                    if (widget instanceof class_342 box) System.out.println("box: " + box.method_1882());
                });
            } else if (line.equals("quit")) {
                // The mod's disconnect listener reads only client.field_1724, so a fresh class_634
                // is enough as the handler.
                ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_634(), client);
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
