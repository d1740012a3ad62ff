/*
 * Builder stage reached after one argument. It declares the next argument using Minecraft types
 * such as ServerPlayer, Entity, BlockPos, Vec3, ItemInput, ServerLevel and ResourceLocation. Every
 * call goes to the shared CommandBuilder_neoforge root. Setters return this, while each argument
 * method adds an ArgConfig_neoforge and returns a CommandBuilder2_neoforge that wraps the same
 * root. The type parameters grow by one per argument, so executes only accepts an
 * Executor1_neoforge typed on A1. Arguments reach root in the order the chained calls are made,
 * and register is the last call.
 */
package me.telnero.catoapi.command.builder;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.Predicate;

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
 * Builder after one argument.
 */
@SuppressWarnings("unused")
public class CommandBuilder1_neoforge<A1> {

    /**
     * The only state here, shared with every stage built from it. Argument calls made on this
     * object after moving on still add to this root.
     */
    private final CommandBuilder_neoforge root;

    public CommandBuilder1_neoforge(CommandBuilder_neoforge root) {
        this.root = root;
    }

    public CommandBuilder_neoforge getRoot() {
        return root;
    }

    /**
     * Returns this because no argument is added, so the stage and its type A1 stay the same while
     * the chain goes on.
     */
    public CommandBuilder1_neoforge<A1> permissionLevel(int level) {
        root.permissionLevel(level);
        return this;
    }

    public CommandBuilder1_neoforge<A1> permissionLevel(PermissionLevel level) {
        root.permissionLevel(level);
        return this;
    }

    public CommandBuilder1_neoforge<A1> permission(int level) {
        root.permission(level);
        return this;
    }

    public CommandBuilder1_neoforge<A1> permission(PermissionLevel level) {
        root.permission(level);
        return this;
    }

    /**
     * Takes Permission_neoforge and passes it to root as given.
     */
    public CommandBuilder1_neoforge<A1> permission(Permission_neoforge permission) {
        root.permission(permission);
        return this;
    }

    /**
     * The predicate is typed on CommandSourceStack and passed to root as given.
     */
    public CommandBuilder1_neoforge<A1> requires(Predicate<CommandSourceStack> predicate) {
        root.requires(predicate);
        return this;
    }

    /**
     * An executor whose type parameter differs from A1 is rejected at compile time, which keeps
     * the handler matched to the declared argument.
     */
    public CommandBuilder1_neoforge<A1> executes(CommandExecutor_neoforge.Executor1_neoforge<A1> executor) {
        root.setExecutor(executor);
        return this;
    }

    /**
     * Returns nothing, so the chain ends here and all configuration must be done before it.
     */
    public void register() {
        root.register();
    }

    // Player
    public CommandBuilder2_neoforge<A1, ServerPlayer> playerArg(String name) {
        // Shorthand that passes false as the optional flag.
        return playerArg(name, false);
    }

    public CommandBuilder2_neoforge<A1, ServerPlayer> playerArg(String name, boolean optional) {
        // Adds the argument and wraps the same root in the next stage. For example,
        // CommandBuilder1_neoforge<Integer>.playerArg("p") gives CommandBuilder2_neoforge<Integer,
        // ServerPlayer>.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.PLAYER, optional));
        return new CommandBuilder2_neoforge<>(root);
    }

    // Entity
    public CommandBuilder2_neoforge<A1, Entity> entityArg(String name) {
        // Has no optional overload, so a single entity argument is always built with the
        // two-argument constructor.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ENTITY));
        return new CommandBuilder2_neoforge<>(root);
    }

    // Players (multiple)
    public CommandBuilder2_neoforge<A1, Collection<ServerPlayer>> playersArg(String name) {
        // Typed as Collection<ServerPlayer>, so the executor for the next stage is typed on a
        // collection rather than one player.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.PLAYERS));
        return new CommandBuilder2_neoforge<>(root);
    }

    // Entities (multiple)
    public CommandBuilder2_neoforge<A1, Collection<Entity>> entitiesArg(String name) {
        // Same pattern as playersArg, typed as Collection<Entity>.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ENTITIES));
        return new CommandBuilder2_neoforge<>(root);
    }

    // BlockPos
    public CommandBuilder2_neoforge<A1, BlockPos> blockPosArg(String name) {
        // The block position and Vec3 arguments also exist only in the required form.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.BLOCK_POS));
        return new CommandBuilder2_neoforge<>(root);
    }

    // Vec3
    public CommandBuilder2_neoforge<A1, Vec3> vec3Arg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.VEC3));
        return new CommandBuilder2_neoforge<>(root);
    }

    // Int
    public CommandBuilder2_neoforge<A1, Integer> intArg(String name) {
        return intArg(name, false);
    }

    public CommandBuilder2_neoforge<A1, Integer> intArg(String name, boolean optional) {
        // The one-argument intArg delegates here with false. Passing true marks the config
        // optional while keeping the next type as Integer.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.INT, optional));
        return new CommandBuilder2_neoforge<>(root);
    }

    // Long
    public CommandBuilder2_neoforge<A1, Long> longArg(String name) {
        return longArg(name, false);
    }

    public CommandBuilder2_neoforge<A1, Long> longArg(String name, boolean optional) {
        // The long argument follows the same pattern as int, with its second type parameter set to
        // Long.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.LONG, optional));
        return new CommandBuilder2_neoforge<>(root);
    }

    // Enum
    public <E extends Enum<E>> CommandBuilder2_neoforge<A1, E> enumArg(String name, Class<E> enumClass) {
        return enumArg(name, enumClass, false);
    }

    public <E extends Enum<E>> CommandBuilder2_neoforge<A1, E> enumArg(String name, Class<E> enumClass, boolean optional) {
        // Enum configs come from the ArgConfig_neoforge.ofEnum factory with enumClass, and the
        // next stage is typed on E.
        root.addArg(ArgConfig_neoforge.ofEnum(name, enumClass, optional));
        return new CommandBuilder2_neoforge<>(root);
    }

    // Double
    public CommandBuilder2_neoforge<A1, Double> doubleArg(String name) {
        // The double, float and boolean arguments only have a required form, built by the
        // two-argument constructor.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.DOUBLE));
        return new CommandBuilder2_neoforge<>(root);
    }

    // Float
    public CommandBuilder2_neoforge<A1, Float> floatArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.FLOAT));
        return new CommandBuilder2_neoforge<>(root);
    }

    // Boolean
    public CommandBuilder2_neoforge<A1, Boolean> booleanArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.BOOLEAN));
        return new CommandBuilder2_neoforge<>(root);
    }

    // String
    public CommandBuilder2_neoforge<A1, String> stringArg(String name) {
        return stringArg(name, false);
    }

    public CommandBuilder2_neoforge<A1, String> stringArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING, optional));
        return new CommandBuilder2_neoforge<>(root);
    }

    public CommandBuilder2_neoforge<A1, String> stringArg(String name, Consumer<ArgConfig_neoforge> configConsumer) {
        // The consumer's accept runs before addArg, so any changes it makes are already on the
        // config when root receives it.
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING);
        configConsumer.accept(config);
        root.addArg(config);
        return new CommandBuilder2_neoforge<>(root);
    }

    public CommandBuilder2_neoforge<A1, String> greedyStringArg(String name) {
        // Created without an optional flag, so greedy strings are always declared through the
        // required-form constructor. greedy() is set before the config reaches root.
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING);
        config.greedy();
        root.addArg(config);
        return new CommandBuilder2_neoforge<>(root);
    }

    public CommandBuilder2_neoforge<A1, String> wordStringArg(String name) {
        return wordStringArg(name, false);
    }

    public CommandBuilder2_neoforge<A1, String> wordStringArg(String name, boolean optional) {
        // Unlike greedyStringArg, this form passes the optional flag to the constructor and then
        // calls word() before handing the config to root.
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING, optional);
        config.word();
        root.addArg(config);
        return new CommandBuilder2_neoforge<>(root);
    }

    // Item
    public CommandBuilder2_neoforge<A1, ItemInput> itemArg(String name) {
        return itemArg(name, false);
    }

    public CommandBuilder2_neoforge<A1, ItemInput> itemArg(String name, boolean optional) {
        // ItemInput becomes the second type parameter, and the optional flag comes from the caller
        // or defaults to false in the shorthand.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ITEM, optional));
        return new CommandBuilder2_neoforge<>(root);
    }

    // Level
    public CommandBuilder2_neoforge<A1, ServerLevel> levelArg(String name) {
        return levelArg(name, false);
    }

    public CommandBuilder2_neoforge<A1, ServerLevel> levelArg(String name, boolean optional) {
        // ServerLevel becomes the second type parameter. The optional flag is handled the same way
        // as for itemArg.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.LEVEL, optional));
        return new CommandBuilder2_neoforge<>(root);
    }

    // Resource location
    public CommandBuilder2_neoforge<A1, ResourceLocation> idArg(String name) {
        // The ResourceLocation argument has only the required form.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ID));
        return new CommandBuilder2_neoforge<>(root);
    }
}
