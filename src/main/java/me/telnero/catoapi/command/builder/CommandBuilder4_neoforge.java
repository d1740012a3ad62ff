/*
 * Acts as the stage of a typed command-builder chain at which four arguments have been declared,
 * with A1 to A4 recording their value types in declaration order. Every argument method appends
 * one ArgConfig_neoforge to the shared root builder and returns a fresh CommandBuilder5_neoforge
 * wrapping that same root, so the next stage's fifth type parameter records the new argument's
 * type. Permission, requirement and executor calls pass straight to the root and return this, so
 * they can sit anywhere in the chain without changing the stage. All mutable state lives in the
 * root, and a stage object holds only that reference.
 */
package me.telnero.catoapi.command.builder;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.Predicate;

import me.telnero.catoapi.command.builder.ArgConfig_neoforge.ArgType_neoforge;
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

public class CommandBuilder4_neoforge<A1, A2, A3, A4> {
    
    /**
     * Every stage built from this one receives this same reference, so arguments and settings from
     * all stages collect on one builder object.
     */
    private final CommandBuilder_neoforge root;
    public CommandBuilder4_neoforge(CommandBuilder_neoforge root) {
        this.root = root;
    }
    
    /**
     * Returns the shared builder itself, so anything changed through it is seen by every stage of
     * the chain.
     */
    public CommandBuilder_neoforge getRoot() { return root; }
    
    /**
     * The setting goes to the root, and this stage is returned unchanged so later argument calls
     * keep the A1 to A4 typing.
     */
    public CommandBuilder4_neoforge<A1, A2, A3, A4> permissionLevel(int level) {
        root.permissionLevel(level);
        return this;
    }
    
    public CommandBuilder4_neoforge<A1, A2, A3, A4> permissionLevel(PermissionLevel level) {
        root.permissionLevel(level);
        return this;
    }
    
    public CommandBuilder4_neoforge<A1, A2, A3, A4> permission(int level) {
        root.permission(level);
        return this;
    }
    
    public CommandBuilder4_neoforge<A1, A2, A3, A4> permission(PermissionLevel level) {
        root.permission(level);
        return this;
    }
    
    public CommandBuilder4_neoforge<A1, A2, A3, A4> permission(Permission_neoforge permission) {
        root.permission(permission);
        return this;
    }

    /**
     * The predicate is passed to the root unchanged, and this stage does no checking of its own.
     */
    public CommandBuilder4_neoforge<A1, A2, A3, A4> requires(Predicate<CommandSourceStack> predicate) {
        root.requires(predicate);
        return this;
    }
    
    /**
     * The executor type has exactly four parameters matching A1 to A4, so the compiler checks the
     * lambda against the arguments declared before this point.
     */
    public CommandBuilder4_neoforge<A1, A2, A3, A4> executes(CommandExecutor_neoforge.Executor4_neoforge<A1, A2, A3, A4> executor) {
        root.setExecutor(executor);
        return this;
    }
    
    /**
     * Returns void and so ends the chain, doing nothing but forwarding to the root.
     */
    public void register() {
        root.register();
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, ServerPlayer> playerArg(String name) {
        return playerArg(name, false);
    }
    
    /**
     * The ArgConfig_neoforge is added before the next stage is built, so argument order on the
     * root follows call order: a playerArg here becomes the fifth entry, and ServerPlayer becomes
     * the fifth type parameter. The diamond infers the new stage's types only from the return
     * type, and nothing at run time ties ArgType_neoforge.PLAYER to ServerPlayer, so the two must
     * be kept paired by hand in this signature.
     */
    public CommandBuilder5_neoforge<A1, A2, A3, A4, ServerPlayer> playerArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.PLAYER, optional));
        return new CommandBuilder5_neoforge<>(root);
    }
    
    /**
     * Uses the two-argument constructor, so no optional flag is passed; the other methods below
     * that have a single overload do the same.
     */
    public CommandBuilder5_neoforge<A1, A2, A3, A4, Entity> entityArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.ENTITY));
        return new CommandBuilder5_neoforge<>(root);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, Collection<ServerPlayer>> playersArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.PLAYERS));
        return new CommandBuilder5_neoforge<>(root);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, Collection<Entity>> entitiesArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.ENTITIES));
        return new CommandBuilder5_neoforge<>(root);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, BlockPos> blockPosArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.BLOCK_POS));
        return new CommandBuilder5_neoforge<>(root);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, Vec3> vec3Arg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.VEC3));
        return new CommandBuilder5_neoforge<>(root);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, Integer> intArg(String name) {
        return intArg(name, false);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, Integer> intArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.INT, optional));
        return new CommandBuilder5_neoforge<>(root);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, Long> longArg(String name) {
        return longArg(name, false);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, Long> longArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.LONG, optional));
        return new CommandBuilder5_neoforge<>(root);
    }
    
    /**
     * E is fixed by enumClass, so the next stage's fifth type is that enum.
     */
    public <E extends Enum<E>> CommandBuilder5_neoforge<A1, A2, A3, A4, E> enumArg(String name, Class<E> enumClass) {
        return enumArg(name, enumClass, false);
    }
    
    public <E extends Enum<E>> CommandBuilder5_neoforge<A1, A2, A3, A4, E> enumArg(String name, Class<E> enumClass, boolean optional) {
        // Built through the ofEnum factory rather than the constructor, which receives the enum
        // class along with the name and the flag.
        root.addArg(ArgConfig_neoforge.ofEnum(name, enumClass, optional));
        return new CommandBuilder5_neoforge<>(root);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, Double> doubleArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.DOUBLE));
        return new CommandBuilder5_neoforge<>(root);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, Float> floatArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.FLOAT));
        return new CommandBuilder5_neoforge<>(root);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, Boolean> booleanArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.BOOLEAN));
        return new CommandBuilder5_neoforge<>(root);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, String> stringArg(String name) {
        return stringArg(name, false);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, String> stringArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.STRING, optional));
        return new CommandBuilder5_neoforge<>(root);
    }
    
    /**
     * The consumer runs on the new config before addArg, so whatever it sets is in place when the
     * root receives it; a null consumer throws NullPointerException before anything is added.
     */
    public CommandBuilder5_neoforge<A1, A2, A3, A4, String> stringArg(String name, Consumer<ArgConfig_neoforge> configConsumer) {
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgType_neoforge.STRING);
        configConsumer.accept(config);
        root.addArg(config);
        return new CommandBuilder5_neoforge<>(root);
    }
    
    /**
     * greedy() is applied before the config is added, and this method has no optional overload.
     */
    public CommandBuilder5_neoforge<A1, A2, A3, A4, String> greedyStringArg(String name) {
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgType_neoforge.STRING);
        config.greedy();
        root.addArg(config);
        return new CommandBuilder5_neoforge<>(root);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, String> wordStringArg(String name) {
        return wordStringArg(name, false);
    }
    
    /**
     * Builds the same STRING config as stringArg with the optional flag, but calls word() on it
     * before it reaches the root.
     */
    public CommandBuilder5_neoforge<A1, A2, A3, A4, String> wordStringArg(String name, boolean optional) {
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgType_neoforge.STRING, optional);
        config.word();
        root.addArg(config);
        return new CommandBuilder5_neoforge<>(root);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, ItemInput> itemArg(String name) {
        return itemArg(name, false);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, ItemInput> itemArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.ITEM, optional));
        return new CommandBuilder5_neoforge<>(root);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, ServerLevel> levelArg(String name) {
        return levelArg(name, false);
    }
    
    public CommandBuilder5_neoforge<A1, A2, A3, A4, ServerLevel> levelArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.LEVEL, optional));
        return new CommandBuilder5_neoforge<>(root);
    }
    
    /**
     * Pairs ArgType_neoforge.ID with ResourceLocation as the next stage's fifth type parameter.
     */
    public CommandBuilder5_neoforge<A1, A2, A3, A4, ResourceLocation> idArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgType_neoforge.ID));
        return new CommandBuilder5_neoforge<>(root);
    }
}
