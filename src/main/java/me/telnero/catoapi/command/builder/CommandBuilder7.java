/*
 * Forms the seven-argument stage of a typed fluent command builder. Every method either forwards a
 * setting to the shared CommandBuilder root and returns this, or appends one ArgConfig to that
 * root and returns a new CommandBuilder8 over it with one more value type in its signature. The
 * builder objects hold nothing but the root, so the command's whole state lives there until
 * register() delegates to it.
 */
package me.telnero.catoapi.command.builder;

import java.util.Collection;
import java.util.function.Consumer;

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
 * The generic parameters only constrain the executor accepted by executes; at runtime an instance
 * is nothing more than a handle on root.
 */
public class CommandBuilder7<A1, A2, A3, A4, A5, A6, A7> {
    
    /**
     * Every stage of one chain points to this same root. Settings applied at any stage, including
     * an earlier stage reused after branching, all land on one command.
     */
    private final CommandBuilder root;
    
    public CommandBuilder7(CommandBuilder root) {
        this.root = root;
    }
    
    public CommandBuilder getRoot() {
        return root;
    }
    
    public CommandBuilder7<A1, A2, A3, A4, A5, A6, A7> permissionLevel(int level) {
        root.permissionLevel(level);
        return this;
    }
    
    public CommandBuilder7<A1, A2, A3, A4, A5, A6, A7> permissionLevel(PermissionLevel level) {
        root.permissionLevel(level);
        return this;
    }
    
    public CommandBuilder7<A1, A2, A3, A4, A5, A6, A7> permission(int level) {
        root.permission(level);
        return this;
    }
    
    public CommandBuilder7<A1, A2, A3, A4, A5, A6, A7> permission(PermissionLevel level) {
        root.permission(level);
        return this;
    }
    
    public CommandBuilder7<A1, A2, A3, A4, A5, A6, A7> permission(Permission permission) {
        root.permission(permission);
        return this;
    }
    
    /**
     * The predicate over class_2168 is passed through unchanged to root. Like the permission
     * overloads above, it returns this and leaves the argument types untouched.
     */
    public CommandBuilder7<A1, A2, A3, A4, A5, A6, A7> requires(
        java.util.function.Predicate<class_2168> predicate
    ) {
        root.requires(predicate);
        return this;
    }
    
    /**
     * Accepts only an Executor7 with the same seven type arguments, so a mismatch between the
     * declared arguments and the executor's parameters is a compile error; storage is delegated to
     * root.
     */
    public CommandBuilder7<A1, A2, A3, A4, A5, A6, A7> executes(
        CommandExecutor.Executor7<A1, A2, A3, A4, A5, A6, A7> executor
    ) {
        root.setExecutor(executor);
        return this;
    }
    
    public void register() {
        root.register();
    }
    
    // === 添加参数 ===
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, class_3222> playerArg(String name) {
        // Single-name overloads such as this one pass optional = false to their two-argument form.
        return playerArg(name, false);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, class_3222> playerArg(String name, boolean optional) {
        // Records the config on root and wraps the same root in a CommandBuilder8 whose last type
        // argument is class_3222.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.PLAYER, optional));
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, class_1297> entityArg(String name) {
        // No optional overload exists for this kind, so whatever the two-argument ArgConfig
        // constructor sets applies. The same goes for the other kinds built from only a name and a
        // type.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ENTITY));
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, Collection<class_3222>> playersArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.PLAYERS));
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, Collection<class_1297>> entitiesArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ENTITIES));
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, class_2338> blockPosArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.BLOCK_POS));
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, class_243> vec3Arg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.VEC3));
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, Integer> intArg(String name) {
        return intArg(name, false);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, Integer> intArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.INT, optional));
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, Long> longArg(String name) {
        return longArg(name, false);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, Long> longArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.LONG, optional));
        return new CommandBuilder8<>(root);
    }
    
    public <E extends Enum<E>> CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, E> enumArg(
        String name, Class<E> enumClass
    ) {
        return enumArg(name, enumClass, false);
    }
    
    public <E extends Enum<E>> CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, E> enumArg(
        String name, Class<E> enumClass, boolean optional
    ) {
        // Delegates construction to ArgConfig.ofEnum with enumClass and the optional flag. E is
        // inferred from enumClass, so the next stage's last type is that enum.
        root.addArg(ArgConfig.ofEnum(name, enumClass, optional));
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, Double> doubleArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.DOUBLE));
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, Float> floatArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.FLOAT));
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, Boolean> booleanArg(String name) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.BOOLEAN));
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, String> stringArg(String name) {
        return stringArg(name, false);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, String> stringArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.STRING, optional));
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, String> stringArg(
        String name, Consumer<ArgConfig> configConsumer
    ) {
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
        // The caller's consumer customizes the config before root records it. A null consumer
        // throws NullPointerException here and leaves root unchanged by this call.
        configConsumer.accept(config);
        root.addArg(config);
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, String> greedyStringArg(String name) {
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
        // greedy() marks the string config before it is added; no optional variant is offered for
        // this form.
        config.greedy();
        root.addArg(config);
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, String> wordStringArg(String name) {
        return wordStringArg(name, false);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, String> wordStringArg(String name, boolean optional) {
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING, optional);
        // Follows the same order as greedyStringArg but uses word(), and here the constructor has
        // already set the optional flag.
        config.word();
        root.addArg(config);
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, class_2290> itemArg(String name) {
        return itemArg(name, false);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, class_2290> itemArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ITEM, optional));
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, class_3218> levelArg(String name) {
        return levelArg(name, false);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, class_3218> levelArg(String name, boolean optional) {
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.LEVEL, optional));
        return new CommandBuilder8<>(root);
    }
    
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, class_2960> idArg(String name) {
        // Like every argument method, this leaves the current stage usable, so calling another
        // argument method on this same instance would add a second argument to root.
        root.addArg(new ArgConfig(name, ArgConfig.ArgType.ID));
        return new CommandBuilder8<>(root);
    }
}
