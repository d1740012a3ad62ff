/*
 * Third stage of the typed command builder chain. Setting methods forward to the shared
 * CommandBuilder in root and return this. Argument methods append one ArgConfig to root and return
 * a new CommandBuilder4 on the same root, with the new argument's type as A4. A1 to A3 are type
 * parameters only and are never stored, so executes can require an Executor3 matching the three
 * argument types chosen so far. Every stage reads and writes the same root, and register finishes
 * through it.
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
 * Builder after three arguments.
 */
@SuppressWarnings("unused")
public class CommandBuilder3<A1, A2, A3> {

    /**
     * The only state of this stage. It is final, so the chain cannot move to another builder, and
     * it is not null-checked, so a null root fails on the first forwarded call.
     */
    private final CommandBuilder root;

    public CommandBuilder3(CommandBuilder root) {
        this.root = root;
    }

    /**
     * Returns the shared builder itself, so edits to it affect every stage built on it.
     */
    public CommandBuilder getRoot() {
        return root;
    }

    /**
     * All five permission overloads and requires forward their argument untouched and return this.
     * The int, PermissionLevel and Permission forms differ only in which root overload receives
     * them.
     */
    public CommandBuilder3<A1, A2, A3> permissionLevel(int level) {
        root.permissionLevel(level);
        return this;
    }

    public CommandBuilder3<A1, A2, A3> permissionLevel(PermissionLevel level) {
        root.permissionLevel(level);
        return this;
    }

    public CommandBuilder3<A1, A2, A3> permission(int level) {
        root.permission(level);
        return this;
    }

    public CommandBuilder3<A1, A2, A3> permission(PermissionLevel level) {
        root.permission(level);
        return this;
    }

    public CommandBuilder3<A1, A2, A3> permission(Permission permission) {
        root.permission(permission);
        return this;
    }

    /**
     * The predicate is typed on class_2168, the type root.requires takes; it is stored in root
     * rather than on the last ArgConfig.
     */
    public CommandBuilder3<A1, A2, A3> requires(Predicate<class_2168> predicate) {
        root.requires(predicate);
        return this;
    }

    /**
     * Executor3 with A1, A2, A3 ties the executor's parameters to the arguments declared so far,
     * so a mismatched lambda is a compile error rather than a runtime one.
     */
    public CommandBuilder3<A1, A2, A3> executes(CommandExecutor.Executor3<A1, A2, A3> executor) {
        root.setExecutor(executor);
        return this;
    }

    /**
     * Registration is delegated to root; any stage can reach it because each holds the same
     * builder.
     */
    public void register() {
        root.register();
    }

    // Player
    public CommandBuilder4<A1, A2, A3, class_3222> playerArg(String name) {
        // One-argument overloads fill optional with false.
        return playerArg(name, false);
    }

    public CommandBuilder4<A1, A2, A3, class_3222> playerArg(String name, boolean optional) {
        // Argument methods append to root first, then wrap root in a fresh CommandBuilder4. The
        // returned object and this one share root, so further argument calls on this stage also
        // append to it.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.PLAYER, optional));
        return new CommandBuilder4<>(root);
    }

    // Entity
    public CommandBuilder4<A1, A2, A3, class_1297> entityArg(String name) {
        // No optional overload exists for this argument or for the others built with the
        // two-argument ArgConfig constructor on this stage.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ENTITY));
        return new CommandBuilder4<>(root);
    }

    // Players (multiple)
    public CommandBuilder4<A1, A2, A3, Collection<class_3222>> playersArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.PLAYERS));
        return new CommandBuilder4<>(root);
    }

    // Entities (multiple)
    public CommandBuilder4<A1, A2, A3, Collection<class_1297>> entitiesArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ENTITIES));
        return new CommandBuilder4<>(root);
    }

    public CommandBuilder4<A1, A2, A3, class_2338> blockPosArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.BLOCK_POS));
        return new CommandBuilder4<>(root);
    }

    public CommandBuilder4<A1, A2, A3, class_243> vec3Arg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.VEC3));
        return new CommandBuilder4<>(root);
    }

    // Int
    public CommandBuilder4<A1, A2, A3, Integer> intArg(String name) {
        return intArg(name, false);
    }

    public CommandBuilder4<A1, A2, A3, Integer> intArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.INT, optional));
        return new CommandBuilder4<>(root);
    }

    // Long
    public CommandBuilder4<A1, A2, A3, Long> longArg(String name) {
        return longArg(name, false);
    }

    public CommandBuilder4<A1, A2, A3, Long> longArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.LONG, optional));
        return new CommandBuilder4<>(root);
    }

    // Enum
    public <E extends Enum<E>> CommandBuilder4<A1, A2, A3, E> enumArg(String name, Class<E> enumClass) {
        return enumArg(name, enumClass, false);
    }

    public <E extends Enum<E>> CommandBuilder4<A1, A2, A3, E> enumArg(String name, Class<E> enumClass, boolean optional) {
        // E is bound by enumClass, so enumArg("mode", Mode.class) yields CommandBuilder4<A1, A2,
        // A3, Mode>; the config is built by ArgConfig.ofEnum.
        root.addArg(ArgConfig.ofEnum(name, enumClass, optional));
        return new CommandBuilder4<>(root);
    }

    // Double
    public CommandBuilder4<A1, A2, A3, Double> doubleArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.DOUBLE));
        return new CommandBuilder4<>(root);
    }

    // Float
    public CommandBuilder4<A1, A2, A3, Float> floatArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.FLOAT));
        return new CommandBuilder4<>(root);
    }

    // Boolean
    public CommandBuilder4<A1, A2, A3, Boolean> booleanArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.BOOLEAN));
        return new CommandBuilder4<>(root);
    }

    // String
    public CommandBuilder4<A1, A2, A3, String> stringArg(String name) {
        return stringArg(name, false);
    }

    public CommandBuilder4<A1, A2, A3, String> stringArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.STRING, optional));
        return new CommandBuilder4<>(root);
    }

    /**
     * accept runs before addArg, so whatever the consumer sets on the config is already there when
     * root stores it. If accept throws, addArg is never reached and nothing is added to root.
     */
    public CommandBuilder4<A1, A2, A3, String> stringArg(String name, Consumer<ArgConfig> configConsumer) {
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
        configConsumer.accept(config);
        root.addArg(config);
        return new CommandBuilder4<>(root);
    }

    public CommandBuilder4<A1, A2, A3, String> greedyStringArg(String name) {
        // greedy() is applied before addArg; this variant has no optional flag.
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
        config.greedy();
        root.addArg(config);
        return new CommandBuilder4<>(root);
    }

    public CommandBuilder4<A1, A2, A3, String> wordStringArg(String name) {
        return wordStringArg(name, false);
    }

    public CommandBuilder4<A1, A2, A3, String> wordStringArg(String name, boolean optional) {
        // The optional flag is fixed in the constructor, then word() is applied on top of it.
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING, optional);
        config.word();
        root.addArg(config);
        return new CommandBuilder4<>(root);
    }

    // Item
    public CommandBuilder4<A1, A2, A3, class_2290> itemArg(String name) {
        return itemArg(name, false);
    }

    public CommandBuilder4<A1, A2, A3, class_2290> itemArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ITEM, optional));
        return new CommandBuilder4<>(root);
    }

    // Level
    public CommandBuilder4<A1, A2, A3, class_3218> levelArg(String name) {
        return levelArg(name, false);
    }

    public CommandBuilder4<A1, A2, A3, class_3218> levelArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.LEVEL, optional));
        return new CommandBuilder4<>(root);
    }

    public CommandBuilder4<A1, A2, A3, class_2960> idArg(String name) {
        // Identifier argument whose value type is class_2960.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ID));
        return new CommandBuilder4<>(root);
    }
}
