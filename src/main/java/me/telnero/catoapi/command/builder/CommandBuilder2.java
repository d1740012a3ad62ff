/*
 * Typed builder stage reached once a command has two declared arguments. Its configuration methods
 * forward to the shared CommandBuilder root and return this. Each argument method adds an
 * ArgConfig to root and returns a CommandBuilder3 that wraps the same root, so the argument types
 * carried so far, A1 and A2, gain a third. executes accepts only an Executor2 typed on A1 and A2,
 * which ties the handler to both declared arguments. Arguments are stored on root in call order,
 * and register ends the chain.
 */
package me.telnero.catoapi.command.builder;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.Predicate;

import me.telnero.catoapi.permission.Permission;
import me.telnero.catoapi.permission.PermissionLevel;

import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2290;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Builder after two arguments.
 */
@SuppressWarnings("unused")
public class CommandBuilder2<A1, A2> {

    /**
     * Holds the only state. Every earlier and later stage of this chain wraps the same root, so
     * argument calls made here after moving on still add to it.
     */
    private final CommandBuilder root;

    public CommandBuilder2(CommandBuilder root) {
        this.root = root;
    }

    public CommandBuilder getRoot() {
        return root;
    }

    /**
     * Returns this because no argument is added, keeping both type parameters unchanged.
     */
    public CommandBuilder2<A1, A2> permissionLevel(int level) {
        root.permissionLevel(level);
        return this;
    }

    public CommandBuilder2<A1, A2> permissionLevel(PermissionLevel level) {
        root.permissionLevel(level);
        return this;
    }

    public CommandBuilder2<A1, A2> permission(int level) {
        root.permission(level);
        return this;
    }

    public CommandBuilder2<A1, A2> permission(PermissionLevel level) {
        root.permission(level);
        return this;
    }

    public CommandBuilder2<A1, A2> permission(Permission permission) {
        root.permission(permission);
        return this;
    }

    /**
     * The predicate over class_2168 is passed to root as given.
     */
    public CommandBuilder2<A1, A2> requires(Predicate<class_2168> predicate) {
        root.requires(predicate);
        return this;
    }

    /**
     * Requires an executor typed on exactly A1 and A2, so a handler that does not match the two
     * declared arguments fails to compile.
     */
    public CommandBuilder2<A1, A2> executes(CommandExecutor.Executor2<A1, A2> executor) {
        root.setExecutor(executor);
        return this;
    }

    /**
     * Returns nothing, so no further chaining is possible after this call.
     */
    public void register() {
        root.register();
    }

    // Player
    public CommandBuilder3<A1, A2, class_3222> playerArg(String name) {
        // Shorthand that passes false as the optional flag.
        return playerArg(name, false);
    }

    public CommandBuilder3<A1, A2, class_3222> playerArg(String name, boolean optional) {
        // Adds the argument, then wraps root in a stage typed on three arguments. For example,
        // CommandBuilder2<Integer, String>.playerArg("p") gives CommandBuilder3<Integer, String,
        // class_3222>.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.PLAYER, optional));
        return new CommandBuilder3<>(root);
    }

    // Entity
    public CommandBuilder3<A1, A2, class_1297> entityArg(String name) {
        // Has no optional overload, and neither do the players, entities, block position and vec3
        // arguments below. Each uses the two-argument ArgConfig constructor.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ENTITY));
        return new CommandBuilder3<>(root);
    }

    // Players (multiple)
    public CommandBuilder3<A1, A2, Collection<class_3222>> playersArg(String name) {
        // The third type becomes Collection<class_3222>, so the executor for the next stage is
        // typed on a collection.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.PLAYERS));
        return new CommandBuilder3<>(root);
    }

    // Entities (multiple)
    public CommandBuilder3<A1, A2, Collection<class_1297>> entitiesArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ENTITIES));
        return new CommandBuilder3<>(root);
    }

    // BlockPos
    public CommandBuilder3<A1, A2, class_2338> blockPosArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.BLOCK_POS));
        return new CommandBuilder3<>(root);
    }

    // Vec3
    public CommandBuilder3<A1, A2, class_243> vec3Arg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.VEC3));
        return new CommandBuilder3<>(root);
    }

    // Int
    public CommandBuilder3<A1, A2, Integer> intArg(String name) {
        return intArg(name, false);
    }

    /**
     * The one-argument form delegates here with false, and the third type stays Integer either
     * way.
     */
    public CommandBuilder3<A1, A2, Integer> intArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.INT, optional));
        return new CommandBuilder3<>(root);
    }

    // Long
    public CommandBuilder3<A1, A2, Long> longArg(String name) {
        return longArg(name, false);
    }

    public CommandBuilder3<A1, A2, Long> longArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.LONG, optional));
        return new CommandBuilder3<>(root);
    }

    // Enum
    public <E extends Enum<E>> CommandBuilder3<A1, A2, E> enumArg(String name, Class<E> enumClass) {
        return enumArg(name, enumClass, false);
    }

    public <E extends Enum<E>> CommandBuilder3<A1, A2, E> enumArg(String name, Class<E> enumClass, boolean optional) {
        // Built by the ArgConfig.ofEnum factory with enumClass, and the third type parameter
        // becomes E.
        root.addArg(ArgConfig.ofEnum(name, enumClass, optional));
        return new CommandBuilder3<>(root);
    }

    // Double
    public CommandBuilder3<A1, A2, Double> doubleArg(String name) {
        // The double, float and boolean arguments also exist only in the required form.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.DOUBLE));
        return new CommandBuilder3<>(root);
    }

    // Float
    public CommandBuilder3<A1, A2, Float> floatArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.FLOAT));
        return new CommandBuilder3<>(root);
    }

    // Boolean
    public CommandBuilder3<A1, A2, Boolean> booleanArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.BOOLEAN));
        return new CommandBuilder3<>(root);
    }

    // String
    public CommandBuilder3<A1, A2, String> stringArg(String name) {
        return stringArg(name, false);
    }

    public CommandBuilder3<A1, A2, String> stringArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.STRING, optional));
        return new CommandBuilder3<>(root);
    }

    public CommandBuilder3<A1, A2, String> stringArg(String name, Consumer<ArgConfig> configConsumer) {
        // Starts from the required constructor. The consumer runs before addArg, so root receives
        // the config after the consumer has changed it.
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
        configConsumer.accept(config);
        root.addArg(config);
        return new CommandBuilder3<>(root);
    }

    public CommandBuilder3<A1, A2, String> greedyStringArg(String name) {
        // Built without an optional flag, so greedy strings are always declared through the
        // required-form constructor. greedy() is set before root receives the config.
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
        config.greedy();
        root.addArg(config);
        return new CommandBuilder3<>(root);
    }

    public CommandBuilder3<A1, A2, String> wordStringArg(String name) {
        return wordStringArg(name, false);
    }

    public CommandBuilder3<A1, A2, String> wordStringArg(String name, boolean optional) {
        // Passes the caller's optional flag, then calls word() before handing the config to root.
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING, optional);
        config.word();
        root.addArg(config);
        return new CommandBuilder3<>(root);
    }

    // Item
    public CommandBuilder3<A1, A2, class_2290> itemArg(String name) {
        return itemArg(name, false);
    }

    public CommandBuilder3<A1, A2, class_2290> itemArg(String name, boolean optional) {
        // class_2290 becomes the third type. The optional flag defaults to false through the
        // shorthand above.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ITEM, optional));
        return new CommandBuilder3<>(root);
    }

    // Level
    public CommandBuilder3<A1, A2, class_3218> levelArg(String name) {
        return levelArg(name, false);
    }

    public CommandBuilder3<A1, A2, class_3218> levelArg(String name, boolean optional) {
        // class_3218 becomes the third type, with the optional flag handled as for itemArg.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.LEVEL, optional));
        return new CommandBuilder3<>(root);
    }

    // Resource location
    public CommandBuilder3<A1, A2, class_2960> idArg(String name) {
        // The id argument has only the required form and types the third parameter as class_2960.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ID));
        return new CommandBuilder3<>(root);
    }
}
