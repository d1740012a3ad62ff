/*
 * Typed builder stage reached once a command has one declared argument. Every method forwards to
 * the shared CommandBuilder root. Settings such as permission, requirement and executor go
 * straight to root. Each argument method adds an ArgConfig to root and returns a new
 * CommandBuilder2 that wraps the same root. The type parameters only track the value types of the
 * declared arguments, so executes accepts an Executor1 typed on A1, and each further argument adds
 * one type to that signature.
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
 * Builder after one argument.
 */
@SuppressWarnings("unused")
public class CommandBuilder1<A1> {

    /**
     * Shared with every earlier and later stage of the same chain, and this class keeps no other
     * state. Calling an argument method on this stage after moving past it still adds to this same
     * root.
     */
    private final CommandBuilder root;

    public CommandBuilder1(CommandBuilder root) {
        this.root = root;
    }

    public CommandBuilder getRoot() {
        return root;
    }

    /**
     * Returns this instead of a new stage because no argument is added, so A1 stays the same and
     * chaining goes on at this stage.
     */
    public CommandBuilder1<A1> permissionLevel(int level) {
        root.permissionLevel(level);
        return this;
    }

    public CommandBuilder1<A1> permissionLevel(PermissionLevel level) {
        root.permissionLevel(level);
        return this;
    }

    public CommandBuilder1<A1> permission(int level) {
        root.permission(level);
        return this;
    }

    public CommandBuilder1<A1> permission(PermissionLevel level) {
        root.permission(level);
        return this;
    }

    public CommandBuilder1<A1> permission(Permission permission) {
        root.permission(permission);
        return this;
    }

    /**
     * The predicate over class_2168 is passed to root as given.
     */
    public CommandBuilder1<A1> requires(Predicate<class_2168> predicate) {
        root.requires(predicate);
        return this;
    }

    /**
     * Only an executor typed on A1 fits here, so a mismatch between the declared argument and the
     * executor's type parameter is caught at compile time.
     */
    public CommandBuilder1<A1> executes(CommandExecutor.Executor1<A1> executor) {
        root.setExecutor(executor);
        return this;
    }

    /**
     * Returns nothing, so the chain ends here and all permission, requirement and executor calls
     * must come before it.
     */
    public void register() {
        root.register();
    }

    // Player
    public CommandBuilder2<A1, class_3222> playerArg(String name) {
        // Shorthand for the required form, passing false as the optional flag.
        return playerArg(name, false);
    }

    /**
     * Adds the argument to root, then wraps the same root in a new stage whose second type
     * parameter is class_3222. For example, CommandBuilder1<Integer>.playerArg("b") yields
     * CommandBuilder2<Integer, class_3222>.
     */
    public CommandBuilder2<A1, class_3222> playerArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.PLAYER, optional));
        return new CommandBuilder2<>(root);
    }

    // Entity
    public CommandBuilder2<A1, class_1297> entityArg(String name) {
        // The entity, players, entities, block position and vec3 arguments have no optional
        // overload. Each uses the two-argument ArgConfig constructor.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ENTITY));
        return new CommandBuilder2<>(root);
    }

    // Players (multiple)
    public CommandBuilder2<A1, Collection<class_3222>> playersArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.PLAYERS));
        return new CommandBuilder2<>(root);
    }

    // Entities (multiple)
    public CommandBuilder2<A1, Collection<class_1297>> entitiesArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ENTITIES));
        return new CommandBuilder2<>(root);
    }

    // BlockPos
    public CommandBuilder2<A1, class_2338> blockPosArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.BLOCK_POS));
        return new CommandBuilder2<>(root);
    }

    // Vec3
    public CommandBuilder2<A1, class_243> vec3Arg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.VEC3));
        return new CommandBuilder2<>(root);
    }

    // Int
    public CommandBuilder2<A1, Integer> intArg(String name) {
        return intArg(name, false);
    }

    public CommandBuilder2<A1, Integer> intArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.INT, optional));
        return new CommandBuilder2<>(root);
    }

    // Long
    public CommandBuilder2<A1, Long> longArg(String name) {
        return longArg(name, false);
    }

    public CommandBuilder2<A1, Long> longArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.LONG, optional));
        return new CommandBuilder2<>(root);
    }

    // Enum
    public <E extends Enum<E>> CommandBuilder2<A1, E> enumArg(String name, Class<E> enumClass) {
        return enumArg(name, enumClass, false);
    }

    public <E extends Enum<E>> CommandBuilder2<A1, E> enumArg(String name, Class<E> enumClass, boolean optional) {
        // Enum arguments come from the ArgConfig.ofEnum factory rather than a constructor, and
        // enumClass is passed along. The next stage is typed on E, so the executor is typed on
        // that enum.
        root.addArg(ArgConfig.ofEnum(name, enumClass, optional));
        return new CommandBuilder2<>(root);
    }

    // Double
    public CommandBuilder2<A1, Double> doubleArg(String name) {
        // The double, float and boolean arguments likewise exist only in the required form.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.DOUBLE));
        return new CommandBuilder2<>(root);
    }

    // Float
    public CommandBuilder2<A1, Float> floatArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.FLOAT));
        return new CommandBuilder2<>(root);
    }

    // Boolean
    public CommandBuilder2<A1, Boolean> booleanArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.BOOLEAN));
        return new CommandBuilder2<>(root);
    }

    // String
    public CommandBuilder2<A1, String> stringArg(String name) {
        return stringArg(name, false);
    }

    public CommandBuilder2<A1, String> stringArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.STRING, optional));
        return new CommandBuilder2<>(root);
    }

    public CommandBuilder2<A1, String> stringArg(String name, Consumer<ArgConfig> configConsumer) {
        // Starts from the required string constructor. The consumer runs before addArg, so root
        // receives the config after the consumer has changed it.
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
        configConsumer.accept(config);
        root.addArg(config);
        return new CommandBuilder2<>(root);
    }

    public CommandBuilder2<A1, String> greedyStringArg(String name) {
        // Built without an optional flag, so a greedy string is always declared through the
        // required-form constructor. greedy() is applied before root receives the config.
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
        config.greedy();
        root.addArg(config);
        return new CommandBuilder2<>(root);
    }

    public CommandBuilder2<A1, String> wordStringArg(String name) {
        return wordStringArg(name, false);
    }

    public CommandBuilder2<A1, String> wordStringArg(String name, boolean optional) {
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING, optional);
        // word() marks the config before it is added. Unlike greedyStringArg, this form also takes
        // the optional flag.
        config.word();
        root.addArg(config);
        return new CommandBuilder2<>(root);
    }

    // Item
    public CommandBuilder2<A1, class_2290> itemArg(String name) {
        return itemArg(name, false);
    }

    public CommandBuilder2<A1, class_2290> itemArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ITEM, optional));
        return new CommandBuilder2<>(root);
    }

    // Level
    public CommandBuilder2<A1, class_3218> levelArg(String name) {
        return levelArg(name, false);
    }

    public CommandBuilder2<A1, class_3218> levelArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.LEVEL, optional));
        return new CommandBuilder2<>(root);
    }

    // Resource location
    public CommandBuilder2<A1, class_2960> idArg(String name) {
        // Like the other single-overload types, the id argument is declared without an optional
        // flag.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ID));
        return new CommandBuilder2<>(root);
    }
}
