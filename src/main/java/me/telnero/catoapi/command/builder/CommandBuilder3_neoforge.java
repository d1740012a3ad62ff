/*
 * Typed command builder stage whose parameters A1 to A3 record three argument types without
 * holding any values. Settings go straight to the shared CommandBuilder_neoforge in root and
 * return this. Each argument method instead appends an ArgConfig_neoforge to root and moves on to
 * a CommandBuilder4_neoforge over the same root, adding the argument's type as A4. The type
 * parameters only let executes demand an Executor3_neoforge of matching types, while register ends
 * the chain through root.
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
 * Builder after three arguments.
 */
@SuppressWarnings("unused")
public class CommandBuilder3_neoforge<A1, A2, A3> {

    /**
     * Shared with the stage that built this one and with the stage it builds, so arguments and
     * settings accumulate in one place.
     */
    private final CommandBuilder_neoforge root;

    /**
     * No copy is made; the constructor keeps the reference it is given, so a null here only
     * surfaces when a method first uses root.
     */
    public CommandBuilder3_neoforge(CommandBuilder_neoforge root) {
        this.root = root;
    }

    /**
     * Returns the shared builder, the same object as for every other stage of the chain.
     */
    public CommandBuilder_neoforge getRoot() {
        return root;
    }

    /**
     * Forwarded to root unchanged. Returning this keeps the chain at three arguments, so more
     * settings or arguments can follow.
     */
    public CommandBuilder3_neoforge<A1, A2, A3> permissionLevel(int level) {
        root.permissionLevel(level);
        return this;
    }

    public CommandBuilder3_neoforge<A1, A2, A3> permissionLevel(PermissionLevel level) {
        root.permissionLevel(level);
        return this;
    }

    /**
     * permission(int) and permission(PermissionLevel) call different root methods from the
     * permissionLevel pair; how the two pairs differ is up to root.
     */
    public CommandBuilder3_neoforge<A1, A2, A3> permission(int level) {
        root.permission(level);
        return this;
    }

    public CommandBuilder3_neoforge<A1, A2, A3> permission(PermissionLevel level) {
        root.permission(level);
        return this;
    }

    public CommandBuilder3_neoforge<A1, A2, A3> permission(Permission_neoforge permission) {
        root.permission(permission);
        return this;
    }

    /**
     * Adds a CommandSourceStack predicate through root; it does not touch any ArgConfig_neoforge
     * already added.
     */
    public CommandBuilder3_neoforge<A1, A2, A3> requires(Predicate<CommandSourceStack> predicate) {
        root.requires(predicate);
        return this;
    }

    /**
     * The executor must take A1, A2 and A3 in that order, which the compiler checks; root gets it
     * through setExecutor.
     */
    public CommandBuilder3_neoforge<A1, A2, A3> executes(CommandExecutor_neoforge.Executor3_neoforge<A1, A2, A3> executor) {
        root.setExecutor(executor);
        return this;
    }

    /**
     * Calling register before executes still reaches root.register; what root does without an
     * executor is decided there.
     */
    public void register() {
        root.register();
    }

    // Player
    public CommandBuilder4_neoforge<A1, A2, A3, ServerPlayer> playerArg(String name) {
        return playerArg(name, false);
    }

    /**
     * Every argument method follows the same pattern: build the config, addArg it to root, and
     * return a new CommandBuilder4_neoforge over the same root. Because this object keeps working,
     * s.intArg("x"); s.intArg("y") appends two configs to root, even though each returned stage
     * types only one of them as A4.
     */
    public CommandBuilder4_neoforge<A1, A2, A3, ServerPlayer> playerArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.PLAYER, optional));
        return new CommandBuilder4_neoforge<>(root);
    }

    // Entity
    public CommandBuilder4_neoforge<A1, A2, A3, Entity> entityArg(String name) {
        // Built with the two-argument constructor, as are players, entities, block position,
        // vector, double, float, boolean and id here, so none of them can be marked optional from
        // this stage.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ENTITY));
        return new CommandBuilder4_neoforge<>(root);
    }

    // Players (multiple)
    public CommandBuilder4_neoforge<A1, A2, A3, Collection<ServerPlayer>> playersArg(String name) {
        // A4 becomes Collection<ServerPlayer>, so the executor's fourth parameter is a collection
        // rather than one player.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.PLAYERS));
        return new CommandBuilder4_neoforge<>(root);
    }

    // Entities (multiple)
    public CommandBuilder4_neoforge<A1, A2, A3, Collection<Entity>> entitiesArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ENTITIES));
        return new CommandBuilder4_neoforge<>(root);
    }

    public CommandBuilder4_neoforge<A1, A2, A3, BlockPos> blockPosArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.BLOCK_POS));
        return new CommandBuilder4_neoforge<>(root);
    }

    public CommandBuilder4_neoforge<A1, A2, A3, Vec3> vec3Arg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.VEC3));
        return new CommandBuilder4_neoforge<>(root);
    }

    // Int
    public CommandBuilder4_neoforge<A1, A2, A3, Integer> intArg(String name) {
        return intArg(name, false);
    }

    public CommandBuilder4_neoforge<A1, A2, A3, Integer> intArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.INT, optional));
        return new CommandBuilder4_neoforge<>(root);
    }

    // Long
    public CommandBuilder4_neoforge<A1, A2, A3, Long> longArg(String name) {
        return longArg(name, false);
    }

    public CommandBuilder4_neoforge<A1, A2, A3, Long> longArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.LONG, optional));
        return new CommandBuilder4_neoforge<>(root);
    }

    // Enum
    public <E extends Enum<E>> CommandBuilder4_neoforge<A1, A2, A3, E> enumArg(String name, Class<E> enumClass) {
        return enumArg(name, enumClass, false);
    }

    public <E extends Enum<E>> CommandBuilder4_neoforge<A1, A2, A3, E> enumArg(String name, Class<E> enumClass, boolean optional) {
        // ofEnum receives the Class, so E is fixed. For example, enumArg("dir", Dir.class, true)
        // adds an optional enum argument and returns CommandBuilder4_neoforge<A1, A2, A3, Dir>.
        root.addArg(ArgConfig_neoforge.ofEnum(name, enumClass, optional));
        return new CommandBuilder4_neoforge<>(root);
    }

    // Double
    public CommandBuilder4_neoforge<A1, A2, A3, Double> doubleArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.DOUBLE));
        return new CommandBuilder4_neoforge<>(root);
    }

    // Float
    public CommandBuilder4_neoforge<A1, A2, A3, Float> floatArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.FLOAT));
        return new CommandBuilder4_neoforge<>(root);
    }

    // Boolean
    public CommandBuilder4_neoforge<A1, A2, A3, Boolean> booleanArg(String name) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.BOOLEAN));
        return new CommandBuilder4_neoforge<>(root);
    }

    // String
    public CommandBuilder4_neoforge<A1, A2, A3, String> stringArg(String name) {
        return stringArg(name, false);
    }

    public CommandBuilder4_neoforge<A1, A2, A3, String> stringArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING, optional));
        return new CommandBuilder4_neoforge<>(root);
    }

    public CommandBuilder4_neoforge<A1, A2, A3, String> stringArg(String name, Consumer<ArgConfig_neoforge> configConsumer) {
        // The config already has the STRING type when the consumer sees it, and the consumer may
        // call its methods such as greedy or word. The config is added only after accept returns,
        // so an exception in the consumer leaves root untouched.
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING);
        configConsumer.accept(config);
        root.addArg(config);
        return new CommandBuilder4_neoforge<>(root);
    }

    public CommandBuilder4_neoforge<A1, A2, A3, String> greedyStringArg(String name) {
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING);
        // greedy() is set before addArg; the greedy form has no optional variant.
        config.greedy();
        root.addArg(config);
        return new CommandBuilder4_neoforge<>(root);
    }

    public CommandBuilder4_neoforge<A1, A2, A3, String> wordStringArg(String name) {
        return wordStringArg(name, false);
    }

    public CommandBuilder4_neoforge<A1, A2, A3, String> wordStringArg(String name, boolean optional) {
        // Optional is set at construction and word() afterwards; both are on the config before
        // root receives it.
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING, optional);
        config.word();
        root.addArg(config);
        return new CommandBuilder4_neoforge<>(root);
    }

    // Item
    public CommandBuilder4_neoforge<A1, A2, A3, ItemInput> itemArg(String name) {
        return itemArg(name, false);
    }

    public CommandBuilder4_neoforge<A1, A2, A3, ItemInput> itemArg(String name, boolean optional) {
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ITEM, optional));
        return new CommandBuilder4_neoforge<>(root);
    }

    // Level
    public CommandBuilder4_neoforge<A1, A2, A3, ServerLevel> levelArg(String name) {
        return levelArg(name, false);
    }

    public CommandBuilder4_neoforge<A1, A2, A3, ServerLevel> levelArg(String name, boolean optional) {
        // Level argument typed as ServerLevel; the shorthand form above passes false.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.LEVEL, optional));
        return new CommandBuilder4_neoforge<>(root);
    }

    public CommandBuilder4_neoforge<A1, A2, A3, ResourceLocation> idArg(String name) {
        // A4 becomes ResourceLocation; no optional flag is available.
        root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ID));
        return new CommandBuilder4_neoforge<>(root);
    }
}
