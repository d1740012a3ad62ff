/*
 * Collects a server command's name, access rules, an ordered list of ArgConfig entries and an
 * executor object, then turns them into a Brigadier node tree once CatoCommands supplies the
 * dispatcher. Each argument method appends one ArgConfig and returns a CommandBuilder1 wrapping
 * this builder, so the chain's generic type follows the argument just added. buildAndRegister
 * makes a literal root, and buildArgChain recursively nests one required-argument node per
 * ArgConfig in list order. Executable nodes call runExecutor, which reads each active argument's
 * value from the context and calls an execute method on the executor found by reflection.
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

import me.telnero.catoapi.CatoAPI;
import me.telnero.catoapi.command.CatoCommands;
import me.telnero.catoapi.permission.Permission;
import me.telnero.catoapi.permission.PermissionLevel;

import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2172;
import net.minecraft.class_2181;
import net.minecraft.class_2186;
import net.minecraft.class_2232;
import net.minecraft.class_2262;
import net.minecraft.class_2277;
import net.minecraft.class_2287;
import net.minecraft.class_2290;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

/**
 * Fluent builder for Minecraft server commands.
 * <p>
 * Adding an argument returns a typed builder for the next step. The executor is invoked
 * reflectively through its {@code execute} method, receiving the command source followed by the
 * parsed argument values. The permission level, the custom {@link Permission} and the
 * {@code requires} predicate must all hold for a source to see the command.
 */
public class CommandBuilder {

    protected final String name;
    /**
     * Argument specs in the order they are typed. buildArgChain nests nodes in this order and
     * runExecutor passes values in this order, so insertion order is the parameter order of
     * execute after the source.
     */
    protected final List<ArgConfig> args = new ArrayList<>();
    /**
     * Level handed to method_9259 in canUse. Every int or PermissionLevel overload of
     * permissionLevel and permission overwrites it, so the last call wins.
     */
    protected int permissionLevel = 0;
    /**
     * Null means canUse skips the custom permission check.
     */
    protected Permission permission;
    protected Predicate<class_2168> requirement;
    /**
     * Any object with a declared method named execute. If it is null at build time, no node is
     * made executable.
     */
    protected Object executorInstance;

    public CommandBuilder(String name) {
        this.name = name;
    }

    /**
     * Creates a new builder for a server command.
     */
    public static CommandBuilder create(String name) {
        return new CommandBuilder(name);
    }

    public CommandBuilder permissionLevel(int level) {
        this.permissionLevel = level;
        return this;
    }

    public CommandBuilder permissionLevel(PermissionLevel level) {
        return permissionLevel(level.getLevel());
    }

    /**
     * Alias for permissionLevel(int). The Permission overload below sets a separate field, so a
     * level and a custom permission can both apply.
     */
    public CommandBuilder permission(int level) {
        return permissionLevel(level);
    }

    public CommandBuilder permission(PermissionLevel level) {
        return permissionLevel(level.getLevel());
    }

    public CommandBuilder permission(Permission permission) {
        this.permission = permission;
        return this;
    }

    public CommandBuilder requires(Predicate<class_2168> predicate) {
        // Replaces any earlier predicate rather than combining with it.
        this.requirement = predicate;
        return this;
    }

    /**
     * Adds an argument to this command.
     */
    public void addArg(ArgConfig config) {
        this.args.add(config);
    }

    /**
     * The type is not checked here; runExecutor looks up the execute method by reflection when the
     * command runs.
     */
    public void setExecutor(Object executor) {
        this.executorInstance = executor;
    }

    // ── Typed argument builders — return typed builders ──

    // Player
    public CommandBuilder1<class_3222> playerArg(String name) {
        return playerArg(name, false);
    }

    /**
     * An optional argument also makes its parent node executable without this value (see
     * buildArgChain).
     */
    public CommandBuilder1<class_3222> playerArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.PLAYER, optional));
        return new CommandBuilder1<>(this);
    }

    // Entity
    public CommandBuilder1<class_1297> entityArg(String name) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.ENTITY));
        return new CommandBuilder1<>(this);
    }

    // Players (multiple)
    public CommandBuilder1<Collection<class_3222>> playersArg(String name) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.PLAYERS));
        return new CommandBuilder1<>(this);
    }

    // Entities (multiple)
    public CommandBuilder1<Collection<class_1297>> entitiesArg(String name) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.ENTITIES));
        return new CommandBuilder1<>(this);
    }

    // BlockPos
    public CommandBuilder1<class_2338> blockPosArg(String name) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.BLOCK_POS));
        return new CommandBuilder1<>(this);
    }

    // Vec3
    public CommandBuilder1<class_243> vec3Arg(String name) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.VEC3));
        return new CommandBuilder1<>(this);
    }

    // Int
    public CommandBuilder1<Integer> intArg(String name) {
        return intArg(name, false);
    }

    public CommandBuilder1<Integer> intArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.INT, optional));
        return new CommandBuilder1<>(this);
    }

    // Long
    public CommandBuilder1<Long> longArg(String name) {
        return longArg(name, false);
    }

    public CommandBuilder1<Long> longArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.LONG, optional));
        return new CommandBuilder1<>(this);
    }

    // Enum
    public <E extends Enum<E>> CommandBuilder1<E> enumArg(String name, Class<E> enumClass) {
        return enumArg(name, enumClass, false);
    }

    public <E extends Enum<E>> CommandBuilder1<E> enumArg(String name, Class<E> enumClass, boolean optional) {
        addArg(ArgConfig.ofEnum(name, enumClass, optional));
        return new CommandBuilder1<>(this);
    }

    // Double
    public CommandBuilder1<Double> doubleArg(String name) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.DOUBLE));
        return new CommandBuilder1<>(this);
    }

    // Float
    public CommandBuilder1<Float> floatArg(String name) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.FLOAT));
        return new CommandBuilder1<>(this);
    }

    // Boolean
    public CommandBuilder1<Boolean> booleanArg(String name) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.BOOLEAN));
        return new CommandBuilder1<>(this);
    }

    // String
    public CommandBuilder1<String> stringArg(String name) {
        return stringArg(name, false);
    }

    public CommandBuilder1<String> stringArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.STRING, optional));
        return new CommandBuilder1<>(this);
    }

    public CommandBuilder1<String> stringArg(String name, Consumer<ArgConfig> configConsumer) {
        // The consumer can adjust the config, for example by calling greedy() or word(), before it
        // is added to the list.
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
        configConsumer.accept(config);
        addArg(config);
        return new CommandBuilder1<>(this);
    }

    public CommandBuilder1<String> greedyStringArg(String name) {
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
        // Greedy strings consume the rest of the input, so no argument added after this one can
        // receive text.
        config.greedy();
        addArg(config);
        return new CommandBuilder1<>(this);
    }

    public CommandBuilder1<String> wordStringArg(String name) {
        return wordStringArg(name, false);
    }

    public CommandBuilder1<String> wordStringArg(String name, boolean optional) {
        ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING, optional);
        // Selects a single unquoted token. getArgumentType checks greedy before word, so greedy
        // wins if both are set.
        config.word();
        addArg(config);
        return new CommandBuilder1<>(this);
    }

    // Item
    public CommandBuilder1<class_2290> itemArg(String name) {
        return itemArg(name, false);
    }

    public CommandBuilder1<class_2290> itemArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.ITEM, optional));
        return new CommandBuilder1<>(this);
    }

    // Level
    public CommandBuilder1<class_3218> levelArg(String name) {
        return levelArg(name, false);
    }

    public CommandBuilder1<class_3218> levelArg(String name, boolean optional) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.LEVEL, optional));
        return new CommandBuilder1<>(this);
    }

    // Resource location
    public CommandBuilder1<class_2960> idArg(String name) {
        addArg(new ArgConfig(name, ArgConfig.ArgType.ID));
        return new CommandBuilder1<>(this);
    }
    /**
     * Sets execution logic with no parameters beyond the command source.
     */
    public CommandBuilder executes(CommandExecutor.Executor0 executor) {
        // Stores the lambda itself as the reflective target; runExecutor finds the execute method
        // among the declared methods of its class.
        this.executorInstance = executor;
        return this;
    }

    /**
     * Registers this command using {@link CatoCommands}.
     */
    public void register() {
        // Building is deferred until CatoCommands hands over the server dispatcher.
        CatoCommands.register(this::buildAndRegister);
    }

    /**
     * Builds the Brigadier nodes and registers them into the dispatcher.
     */
    public void buildAndRegister(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess) {
        LiteralArgumentBuilder<class_2168> root = LiteralArgumentBuilder.literal(name);
        // The access check sits only on the root literal, so a failing source cannot reach any
        // argument node beneath it.
        root.requires(this::canUse);
        // With no arguments the root is the only executable node, and the empty list means only
        // the source is passed to execute.
        if (args.isEmpty()) {
            if (executorInstance != null) {
                root.executes(ctx -> runExecutor(ctx, Collections.emptyList()));
            }
        } else {
            // Recursion starts at index 0 and attaches the first argument node under the root.
            buildArgChain(root, 0, registryAccess);
        }
        dispatcher.register(root);
    }

    /**
     * The level, the custom permission and the predicate must all hold.
     */
    private boolean canUse(class_2168 source) {
        // Fields are read each time the check runs, so later changes to this builder's rules still
        // affect the registered node. The operators short-circuit, so the predicate is tested only
        // after the level and permission pass.
        return source.method_9259(permissionLevel)
            && (permission == null || permission.hasPermission(source))
            && (requirement == null || requirement.test(source));
    }

    /**
     * Builds the node for args[index], recurses to build every later node under it, and only then
     * attaches it to currentBuilder. For three args a, b, c this gives root -> a -> b -> c, with c
     * executable and recursion depth three.
     */
    private void buildArgChain(ArgumentBuilder<class_2168, ?> currentBuilder, int index, class_7157 registryAccess) {
        ArgConfig config = args.get(index);
        RequiredArgumentBuilder<class_2168, ?> argBuilder = RequiredArgumentBuilder.argument(config.name, getArgumentType(config, registryAccess));

        // A custom provider takes precedence over the built-in enum suggestions. A null result
        // from it produces an empty suggestion list rather than an error.
        if (config.suggestionsProvider != null) {
            argBuilder.suggests((ctx, builder) -> {
                Collection<String> suggestions = config.suggestionsProvider.apply(ctx);
                if (suggestions != null) {
                    // Hands the strings and the builder to class_2172.method_9265, whose returned
                    // future is used as the suggestions.
                    return class_2172.method_9265(suggestions, builder);
                }
                return builder.buildFuture();
            });
        } else if (config.type == ArgConfig.ArgType.ENUM && config.enumClass != null) {
            argBuilder.suggests((ctx, builder) -> {
                for (Enum<?> constant : config.enumClass.getEnumConstants()) {
                    // Suggests lowercase names; getValueFromContext matches them back ignoring
                    // case, so both RED and red resolve.
                    builder.suggest(constant.name().toLowerCase());
                }
                return builder.buildFuture();
            });
        }

        // Only the last node receives the full list. With three args, index 2 passes subList(0,
        // 3).
        if (index == args.size() - 1) {
            if (executorInstance != null) {
                argBuilder.executes(ctx -> runExecutor(ctx, args.subList(0, index + 1)));
            }
        } else {
            buildArgChain(argBuilder, index + 1, registryAccess);
        }

        // An optional arg makes its parent node executable with only the args before it.
        if (config.optional && executorInstance != null) {
            // For an optional arg at index 1, the node for arg 0 runs with subList(0, 1); at index
            // 0 the root runs with an empty list. The optional node itself only becomes executable
            // if it is last or the next arg is optional too.
            currentBuilder.executes(ctx -> runExecutor(ctx, args.subList(0, index)));
        }

        // Attached last because Brigadier's then() builds the child node immediately, so the
        // child's executes and children must already be set.
        currentBuilder.then(argBuilder);
    }

    private int runExecutor(CommandContext<class_2168> ctx, List<ArgConfig> activeArgs) throws CommandSyntaxException {
        // Nodes are made executable only when an executor was present at build time, so this
        // mainly guards direct calls.
        if (executorInstance == null) return 1;

        List<Object> values = new ArrayList<>();
        // Slot 0 is the game's command source; parsed values follow in argument order. Resolving
        // a value (e.g. an unknown player) may throw a syntax error before the executor runs.
        values.add(ctx.getSource());
        // A value that fails to resolve throws here, before any reflection, and propagates to the
        // dispatcher.
        for (ArgConfig config : activeArgs) {
            values.add(getValueFromContext(ctx, config));
        }

        try {
            // Only the first method named execute found in the declared-method array is called;
            // inherited methods are not searched.
            for (Method m : executorInstance.getClass().getDeclaredMethods()) {
                if (m.getName().equals("execute")) {
                    // Lets the call succeed even when the executor's class is not public.
                    m.setAccessible(true);
                    Object[] callArgs = new Object[m.getParameterCount()];
                    Class<?>[] paramTypes = m.getParameterTypes();
                    for (int i = 0; i < callArgs.length; i++) {
                        // Parameters beyond the available values get null, and extra values are
                        // dropped. For example, execute(source, a, b) run from a node with only a
                        // gives b null. For a primitive parameter it instead gets
                        // ClientCommandBuilder's default, because invoke cannot unbox null into a
                        // primitive.
                        Object val = i < values.size() ? values.get(i) : null;
                        callArgs[i] = val == null && paramTypes[i].isPrimitive() ? ClientCommandBuilder.getDefaultPrimitiveValue(paramTypes[i]) : val;
                    }
                    Object res = m.invoke(executorInstance, callArgs);
                    // An Integer return becomes the command result; void or any other return
                    // counts as 1.
                    if (res instanceof Integer val) return val;
                    return 1;
                }
            }
            return 1;
        } catch (InvocationTargetException ite) {
            // Syntax errors from the executor are rethrown unwrapped, so the dispatcher treats
            // them like argument parse errors. Other exceptions are logged and the command returns
            // 0.
            if (ite.getCause() instanceof CommandSyntaxException cse) {
                throw cse;
            }
            CatoAPI.LOG.error("Error executing command: " + name, ite.getCause() != null ? ite.getCause() : ite);
            return 0;
        } catch (Throwable t) {
            // Catches reflection failures such as an access error or an argument-type mismatch
            // from invoke.
            CatoAPI.LOG.error("Error executing command: " + name, t);
            return 0;
        }
    }

    /**
     * Maps each ArgType to the Brigadier parser. ITEM is the only case that needs registryAccess,
     * which is why it is passed down through buildArgChain. The switch expression must cover every
     * ArgType, so adding a constant requires a case here and in getValueFromContext.
     */
    private static ArgumentType<?> getArgumentType(ArgConfig config, class_7157 registryAccess) {
        return switch (config.type) {
            case PLAYER -> class_2186.method_9305();
            case ENTITY -> class_2186.method_9309();
            case PLAYERS -> class_2186.method_9308();
            case ENTITIES -> class_2186.method_9306();
            case BLOCK_POS -> class_2262.method_9698();
            case VEC3 -> class_2277.method_9737();
            case ITEM -> class_2287.method_9776(registryAccess);
            case LEVEL -> class_2181.method_9288();
            case ID -> class_2232.method_9441();
            case INT -> IntegerArgumentType.integer();
            case LONG -> LongArgumentType.longArg();
            case DOUBLE -> DoubleArgumentType.doubleArg();
            case FLOAT -> FloatArgumentType.floatArg();
            case BOOLEAN -> BoolArgumentType.bool();
            case STRING -> {
                if (config.greedy) yield StringArgumentType.greedyString();
                if (config.word) yield StringArgumentType.word();
                yield StringArgumentType.string();
            }
            // Enums parse as one word and are validated later in getValueFromContext, so an
            // unknown name passes parsing and fails only at execution.
            case ENUM -> StringArgumentType.word();
        };
    }

    /**
     * Reads the value stored under config.name. The type here must match the parser chosen in
     * getArgumentType, or the getter would find a different value class in the context.
     */
    private static Object getValueFromContext(CommandContext<class_2168> ctx, ArgConfig config) throws CommandSyntaxException {
        String n = config.name;
        return switch (config.type) {
            case PLAYER -> class_2186.method_9315(ctx, n);
            case ENTITY -> class_2186.method_9313(ctx, n);
            case PLAYERS -> class_2186.method_9312(ctx, n);
            case ENTITIES -> class_2186.method_9317(ctx, n);
            case BLOCK_POS -> class_2262.method_9697(ctx, n);
            case VEC3 -> class_2277.method_9736(ctx, n);
            case ITEM -> class_2287.method_9777(ctx, n);
            case LEVEL -> class_2181.method_9289(ctx, n);
            case ID -> class_2232.method_9443(ctx, n);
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
                        // Returns the first constant whose name equals the input ignoring case. If
                        // none matches, a syntax error is thrown carrying the translatable key and
                        // the raw input.
                        if (constant.name().equalsIgnoreCase(val)) {
                            yield constant;
                        }
                    }
                    throw new SimpleCommandExceptionType(class_2561.method_43469("catoapi.command.argument.enum.invalid", val)).create();
                }
                // Without an enumClass the value is null, and runExecutor passes a primitive
                // default or null depending on the parameter type.
                yield null;
            }
        };
    }
}
