/*
 * Implements the stage of a fluent command builder reached once six arguments have been declared,
 * with all real state kept in a shared CommandBuilder_neoforge root. Configuration calls
 * (permission, requires, executes) forward to the root and return this, so the chain stays at the
 * same arity. Each argument method appends one ArgConfig_neoforge to the root and returns a fresh
 * CommandBuilder7_neoforge over that same root, whose generic signature gains the argument's value
 * type. register() then hands the finished root over for registration.
 */
package me.telnero.catoapi.command.builder;

import java.util.Collection;
import java.util.function.Consumer;

import me.telnero.catoapi.permission.PermissionLevel;
import me.telnero.catoapi.permission.Permission_neoforge;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Apart from root this class holds nothing; its generic parameters only decide which executor
 * executes will accept and which value type each following stage carries.
 */
public class CommandBuilder6_neoforge<A1, A2, A3, A4, A5, A6> {
    
    /**
     * Shared with every stage of the same chain. This class keeps no argument list of its own, so
     * two argument methods called on one instance both append to root, while only the returned
     * type reflects one of them.
     */
    private final CommandBuilder_neoforge root;
    
    public CommandBuilder6_neoforge(CommandBuilder_neoforge root) {
        this.root = root;
    }
    
    public CommandBuilder_neoforge getRoot() {
        return root;
    }
    
    /**
     * Forwards to root and returns this, so permission settings can sit anywhere in the chain
     * without changing the argument types; the other permission overloads and requires work the
     * same way.
     */
    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, A6> permissionLevel(int level) {
        root.permissionLevel(level);
        return this;
    }
    
    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, A6> permissionLevel(PermissionLevel level) {
        root.permissionLevel(level);
        return this;
    }
    
    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, A6> permission(int level) {
        root.permission(level);
        return this;
    }
    
    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, A6> permission(PermissionLevel level) {
        root.permission(level);
        return this;
    }
    
    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, A6> permission(Permission_neoforge permission) {
        root.permission(permission);
        return this;
    }
    
    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, A6> requires(
        java.util.function.Predicate<CommandSourceStack> predicate
    ) {
        root.requires(predicate);
        return this;
    }
    
    /**
     * The parameter type is pinned to this arity, so only an executor typed for exactly the six
     * declared value types compiles here. It is stored on root through setExecutor, and the chain
     * stays on this builder so register() can follow.
     */
    public CommandBuilder6_neoforge<A1, A2, A3, A4, A5, A6> executes(
        CommandExecutor_neoforge.Executor6_neoforge<A1, A2, A3, A4, A5, A6> executor
    ) {
        root.setExecutor(executor);
        return this;
    }
    
    /**
     * Delegates to root, which holds the executor and every argument config recorded by this
     * chain; this builder adds nothing of its own.
     */
    public void register() {
        root.register();
    }
    
    // === 添加参数 ===
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, ServerPlayer> playerArg(String name) {
        // Defaults optional to false; the single-name overloads of intArg, longArg, enumArg,
        // stringArg, wordStringArg, itemArg and levelArg delegate the same way.
        return playerArg(name, false);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, ServerPlayer> playerArg(String name, boolean optional) {
        // Records the config on root before building the next stage. The returned builder wraps
        // the same root object rather than a copy, so later calls keep adding to this command.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.PLAYER, optional));
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, Entity> entityArg(String name) {
        // Uses the constructor without an optional flag, so this builder offers no way to mark the
        // argument optional. The same holds for playersArg, entitiesArg, blockPosArg, vec3Arg,
        // doubleArg, floatArg, booleanArg and idArg.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ENTITY));
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, Collection<ServerPlayer>> playersArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.PLAYERS));
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, Collection<Entity>> entitiesArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ENTITIES));
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, BlockPos> blockPosArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.BLOCK_POS));
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, Vec3> vec3Arg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.VEC3));
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, Integer> intArg(String name) {
        return intArg(name, false);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, Integer> intArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.INT, optional));
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, Long> longArg(String name) {
        return longArg(name, false);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, Long> longArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.LONG, optional));
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public <E extends Enum<E>> CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, E> enumArg(
        String name, Class<E> enumClass
    ) {
        return enumArg(name, enumClass, false);
    }
    
    public <E extends Enum<E>> CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, E> enumArg(
        String name, Class<E> enumClass, boolean optional
    ) {
        // The enum config comes from the ofEnum factory, which is given enumClass. The next
        // stage's last type is inferred as E from that class; for example, passing the class of an
        // enum Mode yields a builder whose last type is Mode.
        root.addArg(ArgConfig_neoforge.ofEnum(name, enumClass, optional));
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, Double> doubleArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.DOUBLE));
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, Float> floatArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.FLOAT));
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, Boolean> booleanArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.BOOLEAN));
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, String> stringArg(String name) {
        return stringArg(name, false);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, String> stringArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING, optional));
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, String> stringArg(
        String name, Consumer<ArgConfig_neoforge> configConsumer
    ) {
        // The consumer runs on the config before root sees it, so every setting it applies is in
        // place when the argument is recorded. A null consumer fails with a NullPointerException
        // at accept, before anything is added to root.
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING);
        configConsumer.accept(config);
        root.addArg(config);
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, String> greedyStringArg(String name) {
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING);
        // greedy() is applied before recording. This form has no optional overload and still
        // yields String as the value type.
        config.greedy();
        root.addArg(config);
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, String> wordStringArg(String name) {
        return wordStringArg(name, false);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, String> wordStringArg(String name, boolean optional) {
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING, optional);
        // The constructor has already set the optional flag, and word() is applied before the
        // config is recorded.
        config.word();
        root.addArg(config);
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, ItemInput> itemArg(String name) {
        return itemArg(name, false);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, ItemInput> itemArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ITEM, optional));
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, ServerLevel> levelArg(String name) {
        return levelArg(name, false);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, ServerLevel> levelArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.LEVEL, optional));
        return new CommandBuilder7_neoforge<>(root);
    }
    
    public CommandBuilder7_neoforge<A1, A2, A3, A4, A5, A6, ResourceLocation> idArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ID));
        return new CommandBuilder7_neoforge<>(root);
    }
}
