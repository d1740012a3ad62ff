/*
 * Collects a command name, an ordered list of argument configs, permission checks and an executor,
 * then turns them into a Brigadier literal with a chain of argument nodes once the server
 * dispatcher is available. Typed argument methods append a config and return
 * CommandBuilder1_neoforge, whose later stages write back into this same object. register defers
 * to CatoCommands_neoforge, which calls buildAndRegister; buildArgChain recurses over args to nest
 * one node per argument, and each executable node calls runExecutor with the arguments up to it.
 * runExecutor resolves the parsed values and calls the executor's execute method by reflection.
 */
package me.telnero.catoapi.command.builder;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import me.telnero.catoapi.CatoAPI_neoforge;
import me.telnero.catoapi.command.CatoCommands_neoforge;
import me.telnero.catoapi.permission.Permission_neoforge;
import me.telnero.catoapi.permission.PermissionLevel;

import net.minecraft.world.entity.Entity;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.DimensionArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.commands.CommandBuildContext;

/**
 * Fluent builder for Minecraft server commands.
 * <p>
 * Adding an argument returns a typed builder for the next step. The executor is invoked
 * reflectively through its {@code execute} method, receiving the command source followed by the
 * parsed argument values. The permission level, the custom {@link Permission_neoforge} and the
 * {@code requires} predicate must all hold for a source to see the command.
 */
public class CommandBuilder_neoforge {

    /**
     * Literal that the first word of the command must match.
     */
    protected final String name;
    /**
     * Order here is the order of the nested nodes and of the values passed to the executor.
     */
    protected final List<ArgConfig_neoforge> args = new ArrayList<>();
    /**
     * Passed to the source's hasPermission in canUse; stays 0 unless a level setter runs.
     */
    protected int permissionLevel = 0;
    /**
     * Null means no custom permission check.
     */
    protected Permission_neoforge permission;
    /**
     * Null means no extra predicate; only one predicate is kept.
     */
    protected Predicate<CommandSourceStack> requirement;
    /**
     * Any object; runExecutor looks up a method named execute on its class, and null leaves every
     * node non-executable.
     */
    protected Object executorInstance;

    public CommandBuilder_neoforge(String name) {
        this.name = name;
    }

    /**
     * Creates a new builder for a server command.
     */
    public static CommandBuilder_neoforge create(String name) {
        return new CommandBuilder_neoforge(name);
    }

    /**
     * Each level setter writes this same field, so the last call wins.
     */
    public CommandBuilder_neoforge permissionLevel(int level) {
        this.permissionLevel = level;
        return this;
    }

    public CommandBuilder_neoforge permissionLevel(PermissionLevel level) {
        return permissionLevel(level.getLevel());
    }

    public CommandBuilder_neoforge permission(int level) {
        return permissionLevel(level);
    }

    public CommandBuilder_neoforge permission(PermissionLevel level) {
        return permissionLevel(level.getLevel());
    }

    /**
     * Replaces any earlier custom permission; null clears it.
     */
    public CommandBuilder_neoforge permission(Permission_neoforge permission) {
        this.permission = permission;
        return this;
    }

    public CommandBuilder_neoforge requires(Predicate<CommandSourceStack> predicate) {
        this.requirement = predicate;
        return this;
    }

    /**
     * Adds an argument to this command.
     */
    public void addArg(ArgConfig_neoforge config) {
        // No validation; calling this after executes still adds a node, since the chain is only
        // built in buildAndRegister.
        this.args.add(config);
    }

    /**
     * Not checked against the argument types; a mismatch surfaces at run time as an error logged
     * by runExecutor, with result 0.
     */
    public void setExecutor(Object executor) {
        this.executorInstance = executor;
    }

    // ── Typed argument builders — return typed builders ──

    // Player
    public CommandBuilder1_neoforge<ServerPlayer> playerArg(String name) {
        return playerArg(name, false);
    }

    /**
     * When optional, the node before this one also executes without it, and the executor gets null
     * for this slot.
     */
    public CommandBuilder1_neoforge<ServerPlayer> playerArg(String name, boolean optional) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.PLAYER, optional));
        return new CommandBuilder1_neoforge<>(this);
    }

    // Entity
    public CommandBuilder1_neoforge<Entity> entityArg(String name) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ENTITY));
        return new CommandBuilder1_neoforge<>(this);
    }

    // Players (multiple)
    public CommandBuilder1_neoforge<Collection<ServerPlayer>> playersArg(String name) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.PLAYERS));
        return new CommandBuilder1_neoforge<>(this);
    }

    // Entities (multiple)
    public CommandBuilder1_neoforge<Collection<Entity>> entitiesArg(String name) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ENTITIES));
        return new CommandBuilder1_neoforge<>(this);
    }

    // BlockPos
    public CommandBuilder1_neoforge<BlockPos> blockPosArg(String name) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.BLOCK_POS));
        return new CommandBuilder1_neoforge<>(this);
    }

    // Vec3
    public CommandBuilder1_neoforge<Vec3> vec3Arg(String name) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.VEC3));
        return new CommandBuilder1_neoforge<>(this);
    }

    // Int
    public CommandBuilder1_neoforge<Integer> intArg(String name) {
        return intArg(name, false);
    }

    public CommandBuilder1_neoforge<Integer> intArg(String name, boolean optional) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.INT, optional));
        return new CommandBuilder1_neoforge<>(this);
    }

    // Long
    public CommandBuilder1_neoforge<Long> longArg(String name) {
        return longArg(name, false);
    }

    public CommandBuilder1_neoforge<Long> longArg(String name, boolean optional) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.LONG, optional));
        return new CommandBuilder1_neoforge<>(this);
    }

    // Enum
    public <E extends Enum<E>> CommandBuilder1_neoforge<E> enumArg(String name, Class<E> enumClass) {
        return enumArg(name, enumClass, false);
    }

    public <E extends Enum<E>> CommandBuilder1_neoforge<E> enumArg(String name, Class<E> enumClass, boolean optional) {
        // ofEnum keeps the enum class, so the node suggests lowercase constant names and the typed
        // value is matched back ignoring case.
        addArg(ArgConfig_neoforge.ofEnum(name, enumClass, optional));
        return new CommandBuilder1_neoforge<>(this);
    }

    // Double
    public CommandBuilder1_neoforge<Double> doubleArg(String name) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.DOUBLE));
        return new CommandBuilder1_neoforge<>(this);
    }

    // Float
    public CommandBuilder1_neoforge<Float> floatArg(String name) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.FLOAT));
        return new CommandBuilder1_neoforge<>(this);
    }

    // Boolean
    public CommandBuilder1_neoforge<Boolean> booleanArg(String name) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.BOOLEAN));
        return new CommandBuilder1_neoforge<>(this);
    }

    // String
    public CommandBuilder1_neoforge<String> stringArg(String name) {
        return stringArg(name, false);
    }

    public CommandBuilder1_neoforge<String> stringArg(String name, boolean optional) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING, optional));
        return new CommandBuilder1_neoforge<>(this);
    }

    public CommandBuilder1_neoforge<String> stringArg(String name, Consumer<ArgConfig_neoforge> configConsumer) {
        // The consumer may set suggestions, greedy or word on the config before it joins the list;
        // it runs at once, not at build time.
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING);
        configConsumer.accept(config);
        addArg(config);
        return new CommandBuilder1_neoforge<>(this);
    }

    public CommandBuilder1_neoforge<String> greedyStringArg(String name) {
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING);
        // Greedy is checked before word in getArgumentType; a greedy string consumes the rest of
        // the input, so later arguments cannot receive text.
        config.greedy();
        addArg(config);
        return new CommandBuilder1_neoforge<>(this);
    }

    public CommandBuilder1_neoforge<String> wordStringArg(String name) {
        return wordStringArg(name, false);
    }

    public CommandBuilder1_neoforge<String> wordStringArg(String name, boolean optional) {
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING, optional);
        // Word mode accepts a single unquoted token.
        config.word();
        addArg(config);
        return new CommandBuilder1_neoforge<>(this);
    }

    // Item
    public CommandBuilder1_neoforge<ItemInput> itemArg(String name) {
        return itemArg(name, false);
    }

    public CommandBuilder1_neoforge<ItemInput> itemArg(String name, boolean optional) {
        // Item parsing needs the build context, which getArgumentType receives from
        // buildAndRegister.
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ITEM, optional));
        return new CommandBuilder1_neoforge<>(this);
    }

    // Level
    public CommandBuilder1_neoforge<ServerLevel> levelArg(String name) {
        return levelArg(name, false);
    }

    public CommandBuilder1_neoforge<ServerLevel> levelArg(String name, boolean optional) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.LEVEL, optional));
        return new CommandBuilder1_neoforge<>(this);
    }

    // Resource location
    public CommandBuilder1_neoforge<ResourceLocation> idArg(String name) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.ID));
        return new CommandBuilder1_neoforge<>(this);
    }
    /**
     * Sets execution logic with no parameters beyond the command source.
     */
    public CommandBuilder_neoforge executes(CommandExecutor_neoforge.Executor0_neoforge executor) {
        // Writes the same field as setExecutor; with no arguments, buildAndRegister makes the
        // literal itself executable.
        this.executorInstance = executor;
        return this;
    }

    /**
     * Registers this command using {@link CatoCommands_neoforge}.
     */
    public void register() {
        // Building is deferred until CatoCommands_neoforge hands over the server dispatcher.
        CatoCommands_neoforge.register(this::buildAndRegister);
    }

    /**
     * Builds the Brigadier nodes and registers them into the dispatcher.
     */
    public void buildAndRegister(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext registryAccess) {
        // Built from the current state on each call.
        LiteralArgumentBuilder<CommandSourceStack> root = LiteralArgumentBuilder.literal(name);
        // Brigadier checks this per source, both for running the command and for whether it is
        // shown.
        root.requires(this::canUse);
        // With no arguments and no executor, the literal is registered but cannot run.
        if (args.isEmpty()) {
            if (executorInstance != null) {
                root.executes(ctx -> runExecutor(ctx, Collections.emptyList()));
            }
        } else {
            // Starts the recursion at the first argument; all nested nodes are attached to root
            // before it is registered.
            buildArgChain(root, 0, registryAccess);
        }
        dispatcher.register(root);
    }

    /**
     * The level, the custom permission and the predicate must all hold.
     */
    private boolean canUse(CommandSourceStack source) {
        // Short-circuits in order: level first, then the custom permission, then the predicate, so
        // later checks do not run for a source that already failed.
        return source.hasPermission(permissionLevel)
            && (permission == null || permission.hasPermission(source))
            && (requirement == null || requirement.test(source));
    }

    /**
     * Recursive: creates the node for args[index], builds its whole subtree first, then attaches
     * it to currentBuilder. For args [target, amount(optional)], root gets target and target gets
     * amount; amount runs the executor with both values, and because amount is optional the target
     * node also runs it with only target.
     */
    private void buildArgChain(ArgumentBuilder<CommandSourceStack, ?> currentBuilder, int index, CommandBuildContext registryAccess) {
        ArgConfig_neoforge config = args.get(index);
        RequiredArgumentBuilder<CommandSourceStack, ?> argBuilder = RequiredArgumentBuilder.argument(config.name, getArgumentType(config, registryAccess));

        // A custom provider takes precedence over the enum names; a null result gives an empty
        // suggestion list.
        if (config.suggestionsProvider != null) {
            argBuilder.suggests((ctx, builder) -> {
                Collection<String> suggestions = config.suggestionsProvider.apply(ctx);
                if (suggestions != null) {
                    return SharedSuggestionProvider.suggest(suggestions, builder);
                }
                return builder.buildFuture();
            });
        } else if (config.type == ArgConfig_neoforge.ArgType_neoforge.ENUM && config.enumClass != null) {
            argBuilder.suggests((ctx, builder) -> {
                for (Enum<?> constant : config.enumClass.getEnumConstants()) {
                    // Suggested in lowercase; getValueFromContext matches names ignoring case, so
                    // any casing typed still parses.
                    builder.suggest(constant.name().toLowerCase());
                }
                return builder.buildFuture();
            });
        }

        // Only the last node gets the executor with the full argument list; inner nodes run only
        // through the optional rule below.
        if (index == args.size() - 1) {
            if (executorInstance != null) {
                // subList(0, index + 1) covers every argument, so each value reaches the executor.
                argBuilder.executes(ctx -> runExecutor(ctx, args.subList(0, index + 1)));
            }
        } else {
            // Recursing before then(...) matters: Brigadier builds the child when it is attached,
            // so children added to it afterwards would be lost.
            buildArgChain(argBuilder, index + 1, registryAccess);
        }

        // An optional arg makes its parent node executable with only the args before it.
        if (config.optional && executorInstance != null) {
            // subList(0, index) leaves out this argument and all after it; for an optional first
            // argument currentBuilder is the literal, which then runs with no values.
            currentBuilder.executes(ctx -> runExecutor(ctx, args.subList(0, index)));
        }

        currentBuilder.then(argBuilder);
    }

    /**
     * Resolves values for activeArgs, then invokes execute with them; the returned int is the
     * command result Brigadier reports.
     */
    private int runExecutor(CommandContext<CommandSourceStack> ctx, List<ArgConfig_neoforge> activeArgs) throws CommandSyntaxException {
        // Returns success without doing anything when no executor is set.
        if (executorInstance == null) return 1;

        List<Object> values = new ArrayList<>();
        // Slot 0 is the game's command source; parsed values follow in argument order. Resolving
        // a value (e.g. an unknown player) may throw a syntax error before the executor runs.
        values.add(ctx.getSource());
        for (ArgConfig_neoforge config : activeArgs) {
            values.add(getValueFromContext(ctx, config));
        }

        try {
            // Uses the first method named execute that getDeclaredMethods yields for the
            // executor's class; its parameter count drives the call.
            for (Method m : executorInstance.getClass().getDeclaredMethods()) {
                if (m.getName().equals("execute")) {
                    // Allows the call even when the class or method is not public.
                    m.setAccessible(true);
                    // Parameters are filled by position: slot 0 gets the source, then the values.
                    // For an executor with three parameters run from an optional parent node with
                    // one value, values has two entries and the third parameter gets null, or a
                    // default from getDefaultPrimitiveValue if it is primitive.
                    Object[] callArgs = new Object[m.getParameterCount()];
                    Class<?>[] paramTypes = m.getParameterTypes();
                    for (int i = 0; i < callArgs.length; i++) {
                        Object val = i < values.size() ? values.get(i) : null;
                        callArgs[i] = val == null && paramTypes[i].isPrimitive() ? ClientCommandBuilder_neoforge.getDefaultPrimitiveValue(paramTypes[i]) : val;
                    }
                    Object res = m.invoke(executorInstance, callArgs);
                    // An Integer return becomes the command result; a void or other return counts
                    // as 1.
                    if (res instanceof Integer val) return val;
                    return 1;
                }
            }
            // With no method named execute, nothing runs, yet the command reports 1.
            return 1;
        } catch (InvocationTargetException ite) {
            // Syntax errors from the executor are rethrown unwrapped so Brigadier shows them to
            // the sender like parse errors.
            if (ite.getCause() instanceof CommandSyntaxException cse) {
                throw cse;
            }
            // Any other executor failure is logged with its cause and the command returns 0.
            CatoAPI_neoforge.LOG.error("Error executing command: " + name, ite.getCause() != null ? ite.getCause() : ite);
            return 0;
        } catch (Throwable t) {
            // Reflection failures, such as argument type mismatches, are logged the same way.
            CatoAPI_neoforge.LOG.error("Error executing command: " + name, t);
            return 0;
        }
    }

    /**
     * Maps each config type to its Brigadier or Minecraft argument parser, which decides what text
     * a node accepts.
     */
    private static ArgumentType<?> getArgumentType(ArgConfig_neoforge config, CommandBuildContext registryAccess) {
        return switch (config.type) {
            case PLAYER -> EntityArgument.player();
            case ENTITY -> EntityArgument.entity();
            case PLAYERS -> EntityArgument.players();
            case ENTITIES -> EntityArgument.entities();
            case BLOCK_POS -> BlockPosArgument.blockPos();
            case VEC3 -> Vec3Argument.vec3();
            case ITEM -> ItemArgument.item(registryAccess);
            case LEVEL -> DimensionArgument.dimension();
            case ID -> ResourceLocationArgument.id();
            case INT -> IntegerArgumentType.integer();
            case LONG -> LongArgumentType.longArg();
            case DOUBLE -> DoubleArgumentType.doubleArg();
            case FLOAT -> FloatArgumentType.floatArg();
            case BOOLEAN -> BoolArgumentType.bool();
            case STRING -> {
                // Greedy is checked before word, so a config with both set reads the rest of the
                // input.
                if (config.greedy) yield StringArgumentType.greedyString();
                if (config.word) yield StringArgumentType.word();
                yield StringArgumentType.string();
            }
            // Enums parse as a single word and are turned into constants only in
            // getValueFromContext.
            case ENUM -> StringArgumentType.word();
        };
    }

    /**
     * Reads the parsed value for one config from the context by its name; the entity and player
     * getters can throw a syntax error when the selector resolves to nothing valid.
     */
    private static Object getValueFromContext(CommandContext<CommandSourceStack> ctx, ArgConfig_neoforge config) throws CommandSyntaxException {
        String n = config.name;
        return switch (config.type) {
            case PLAYER -> EntityArgument.getPlayer(ctx, n);
            case ENTITY -> EntityArgument.getEntity(ctx, n);
            case PLAYERS -> EntityArgument.getPlayers(ctx, n);
            case ENTITIES -> EntityArgument.getEntities(ctx, n);
            case BLOCK_POS -> BlockPosArgument.getBlockPos(ctx, n);
            case VEC3 -> Vec3Argument.getVec3(ctx, n);
            case ITEM -> ItemArgument.getItem(ctx, n);
            case LEVEL -> DimensionArgument.getDimension(ctx, n);
            case ID -> ResourceLocationArgument.getId(ctx, n);
            case INT -> IntegerArgumentType.getInteger(ctx, n);
            case LONG -> LongArgumentType.getLong(ctx, n);
            case DOUBLE -> DoubleArgumentType.getDouble(ctx, n);
            case FLOAT -> FloatArgumentType.getFloat(ctx, n);
            case BOOLEAN -> BoolArgumentType.getBool(ctx, n);
            case STRING -> StringArgumentType.getString(ctx, n);
            case ENUM -> {
                String val = StringArgumentType.getString(ctx, n);
                if (config.enumClass != null) {
                    for (Enum<?> constant : config.enumClass.getEnumConstants()) {
                        // The first constant whose name matches ignoring case is used; for an enum
                        // with RED and BLUE, input red or Red gives RED.
                        if (constant.name().equalsIgnoreCase(val)) {
                            yield constant;
                        }
                    }
                    // For an unknown name, the error message key takes the typed text as its
                    // argument.
                    throw new SimpleCommandExceptionType(Component.translatable("catoapi.command.argument.enum.invalid", val)).create();
                }
                // Without an enum class the value is null.
                yield null;
            }
        };
    }
}
