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
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import me.telnero.catoapi.CatoAPI_neoforge;
import me.telnero.catoapi.command.CatoClientCommands_neoforge;
import me.telnero.catoapi.command.context.ClientCommandSourceStack_neoforge;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;

/**
 * Fluent builder for Minecraft Client-side Commands.
 * <p>
 * Adding an argument returns a typed builder for the next step. The executor is
 * invoked reflectively through its {@code execute} method, receiving the source
 * stack followed by the parsed argument values.
 */
public class ClientCommandBuilder_neoforge {

    protected final String name;
    /**
     * Each alias gets a full copy of the tree at build time. Duplicates are kept and register the
     * same literal again.
     */
    protected final List<String> aliases = new ArrayList<>();
    /**
     * This order is both the parse order and the executor parameter order. Parameter 0 is the
     * source, and parameter i is args[i-1].
     */
    protected final List<ArgConfig_neoforge> args = new ArrayList<>();
    /**
     * LinkedHashMap keeps sub-commands in insertion order; adding a second sub-command with the
     * same name replaces the first.
     */
    protected final Map<String, ClientCommandBuilder_neoforge> subCommands = new LinkedHashMap<>();
    /**
     * This can be any object whose class declares a method named execute. No interface is checked.
     */
    protected Object executorInstance;

    public ClientCommandBuilder_neoforge(String name) {
        this.name = name;
    }

    /**
     * Copy constructor. Copies all fields from another builder.
     */
    public ClientCommandBuilder_neoforge(ClientCommandBuilder_neoforge parent) {
        // The lists and map are copied, but the ArgConfig_neoforge entries and sub-builders stay shared
        // with the parent.
        this.name = parent.name;
        this.aliases.addAll(parent.aliases);
        this.args.addAll(parent.args);
        this.subCommands.putAll(parent.subCommands);
        // The executor object is shared with the parent, not copied.
        this.executorInstance = parent.executorInstance;
    }

    /**
     * Creates a new builder for a Client-side Command.
     */
    public static ClientCommandBuilder_neoforge create(String name) {
        return new ClientCommandBuilder_neoforge(name);
    }

    /**
     * Adds aliases for this command.
     */
    public ClientCommandBuilder_neoforge alias(String... aliases) {
        // There is no check for blanks, duplicates or a clash with the name.
        this.aliases.addAll(Arrays.asList(aliases));
        return this;
    }

    /**
     * Adds an argument to this command.
     */
    public void addArg(ArgConfig_neoforge config) {
        // Any order is accepted. Nothing stops a greedy arg from being followed by others, or a
        // required arg from following an optional one.
        this.args.add(config);
    }

    public void setExecutor(Object executor) {
        // The executor is unchecked. If its execute parameters do not match the parsed values, the
        // call fails at run time, is logged, and returns 0.
        this.executorInstance = executor;
    }

    // ── Typed argument builders — return typed builders ──

    /**
     * Adds an integer argument to this command.
     *
     * @return a typed builder for the next step
     */
    public ClientCommandBuilder1_neoforge<Integer> intArg(String name) {
        return intArg(name, false);
    }

    /**
     * Adds an optional integer argument to this command.
     *
     * @return a typed builder for the next step
     */
    public ClientCommandBuilder1_neoforge<Integer> intArg(String name, boolean optional) {
        // The typed builder wraps this same instance, so every later step adds to this args list.
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.INT, optional));
        return new ClientCommandBuilder1_neoforge<>(this);
    }

    /**
     * Adds a long argument to this command.
     *
     * @return a typed builder for the next step
     */
    public ClientCommandBuilder1_neoforge<Long> longArg(String name) {
        return longArg(name, false);
    }

    /**
     * Adds an optional long argument to this command.
     *
     * @return a typed builder for the next step
     */
    public ClientCommandBuilder1_neoforge<Long> longArg(String name, boolean optional) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.LONG, optional));
        return new ClientCommandBuilder1_neoforge<>(this);
    }

    /**
     * Adds an enum argument to this command.
     *
     * @return a typed builder for the next step
     */
    public <E extends Enum<E>> ClientCommandBuilder1_neoforge<E> enumArg(String name, Class<E> enumClass) {
        return enumArg(name, enumClass, false);
    }

    /**
     * Adds an enum argument to this command.
     *
     * @return a typed builder for the next step
     */
    public <E extends Enum<E>> ClientCommandBuilder1_neoforge<E> enumArg(String name, Class<E> enumClass, boolean optional) {
        addArg(ArgConfig_neoforge.ofEnum(name, enumClass, optional));
        return new ClientCommandBuilder1_neoforge<>(this);
    }

    /**
     * Adds a double argument to this command.
     * Note: this argument is not optional.
     *
     * @return a typed builder for the next step
     */
    public ClientCommandBuilder1_neoforge<Double> doubleArg(String name) {
        // There is no optional overload for this type.
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.DOUBLE));
        return new ClientCommandBuilder1_neoforge<>(this);
    }

    /**
     * Adds a float argument to this command.
     * Note: this argument is not optional.
     *
     * @return a typed builder for the next step
     */
    public ClientCommandBuilder1_neoforge<Float> floatArg(String name) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.FLOAT));
        return new ClientCommandBuilder1_neoforge<>(this);
    }

    /**
     * Adds a boolean argument to this command.
     * Note: this argument is not optional.
     *
     * @return a typed builder for the next step
     */
    public ClientCommandBuilder1_neoforge<Boolean> booleanArg(String name) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.BOOLEAN));
        return new ClientCommandBuilder1_neoforge<>(this);
    }

    /**
     * Adds a string argument to this command.
     *
     * @return a typed builder for the next step
     */
    public ClientCommandBuilder1_neoforge<String> stringArg(String name) {
        return stringArg(name, false);
    }

    /**
     * Adds an optional string argument to this command.
     *
     * @return a typed builder for the next step
     */
    public ClientCommandBuilder1_neoforge<String> stringArg(String name, boolean optional) {
        addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING, optional));
        return new ClientCommandBuilder1_neoforge<>(this);
    }

    /**
     * Adds a string argument to this command with a configuration callback.
     * Use the callback to add dynamic suggestions.
     *
     * @param name            argument name
     * @param configConsumer  configuration callback
     * @return a typed builder for the next step
     */
    public ClientCommandBuilder1_neoforge<String> stringArg(String name, Consumer<ArgConfig_neoforge> configConsumer) {
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING);
        // The callback runs before the config is stored, so the flags and suggestions it sets,
        // including optional, are in place.
        configConsumer.accept(config);
        addArg(config);
        return new ClientCommandBuilder1_neoforge<>(this);
    }

    /**
     * Adds a greedy string argument to this command (captures all remaining input).
     * This should only be the last argument.
     *
     * @return a typed builder for the next step
     */
    public ClientCommandBuilder1_neoforge<String> greedyStringArg(String name) {
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING);
        // Greedy consumes all remaining input, so an argument added after this one can never be
        // reached.
        config.greedy();
        addArg(config);
        return new ClientCommandBuilder1_neoforge<>(this);
    }

    /**
     * Adds a word argument to this command (single word without whitespace).
     *
     * @return a typed builder for the next step
     */
    public ClientCommandBuilder1_neoforge<String> wordStringArg(String name) {
        return wordStringArg(name, false);
    }

    /**
     * Adds an optional word argument to this command (single word without whitespace).
     *
     * @return a typed builder for the next step
     */
    public ClientCommandBuilder1_neoforge<String> wordStringArg(String name, boolean optional) {
        ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING, optional);
        config.word();
        addArg(config);
        return new ClientCommandBuilder1_neoforge<>(this);
    }

    /**
     * Adds a sub-command node.
     */
    public ClientCommandBuilder_neoforge subCommand(String name, Consumer<ClientCommandBuilder_neoforge> builderConsumer) {
        // The consumer configures the sub-builder fully before it is stored. Calling register() on
        // the sub-builder would queue it as a separate top-level command.
        ClientCommandBuilder_neoforge sub = new ClientCommandBuilder_neoforge(name);
        builderConsumer.accept(sub);
        subCommands.put(name, sub);
        return this;
    }

    /**
     * Sets execution logic with no parameters beyond the source stack.
     */
    public ClientCommandBuilder_neoforge executes(ClientCommandExecutor_neoforge.Executor0_neoforge executor) {
        // Replaces any executor set earlier, including one set through a typed step, since those
        // write to this same instance.
        this.executorInstance = executor;
        return this;
    }

    /**
     * Registers this command using {@link CatoClientCommands_neoforge}.
     */
    public void register() {
        // Building is deferred until CatoClientCommands_neoforge hands over a dispatcher, so args added
        // after register() but before that call are still included.
        CatoClientCommands_neoforge.register(dispatcher -> buildAndRegister(dispatcher));
    }

    /**
     * Builds the Brigadier nodes and registers them into the dispatcher.
     */
    public <S> void buildAndRegister(CommandDispatcher<S> dispatcher) {
        // The primary name is built first, then the aliases in the order they were added.
        List<String> names = new ArrayList<>();
        names.add(name);
        names.addAll(aliases);

        // Each alias gets its own full node tree rather than a redirect, so every alias accepts
        // the same arguments and sub-commands.
        for (String cmdName : names) {
            // A fresh literal is made per name, so the nodes built for one name are never shared
            // with another.
            LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal(cmdName);

            // Attach arguments
            buildNodeChain(root);

            // Attach subcommands
            attachSubCommands(root);

            // Brigadier merges a literal with an existing one of the same name, so an existing
            // command with this name gains these children.
            dispatcher.register(root);
        }
    }

    /**
     * Attaches the sub-commands, and their own sub-commands in turn, under the given node.
     */
    private <S> void attachSubCommands(ArgumentBuilder<S, ?> root) {
        // Sub-command literals sit beside the first argument node. When the next word matches a
        // literal, Brigadier follows only the literal, so a sub-command name cannot be given as
        // the first argument value.
        for (ClientCommandBuilder_neoforge sub : subCommands.values()) {
            // A sub-command's own aliases are ignored here; only its name becomes a literal
            // under each root.
            LiteralArgumentBuilder<S> subRoot = LiteralArgumentBuilder.literal(sub.name);
            // The sub-builder's own args and executor apply under its literal. The parent's args
            // are not inherited.
            sub.buildNodeChain(subRoot);
            sub.attachSubCommands(subRoot);
            root.then(subRoot);
        }
    }

    @SuppressWarnings("unchecked")
    private <S> void buildNodeChain(ArgumentBuilder<S, ?> rootBuilder) {
        if (args.isEmpty()) {
            if (executorInstance != null) {
                // A command with no args runs the executor with only the source stack; with no
                // executor the literal is not executable.
                rootBuilder.executes(ctx -> runExecutor(ctx, Collections.emptyList()));
            }
            return;
        }

        // Recursive construction starting from the first argument
        buildArgChain(rootBuilder, 0);
    }

    @SuppressWarnings("unchecked")
    private <S> void buildArgChain(ArgumentBuilder<S, ?> currentBuilder, int index) {
        // Guards the recursion: the chain for n args ends after index n-1.
        if (index >= args.size()) {
            return;
        }

        ArgConfig_neoforge config = args.get(index);
        // The parser is chosen from the type and the flags. Unsupported types fall back to a plain
        // string parser.
        ArgumentType<?> type = getArgumentType(config);
        RequiredArgumentBuilder<S, ?> argBuilder = RequiredArgumentBuilder.argument(config.name, type);

        // Add suggestions provider
        if (config.suggestionsProvider != null) {
            argBuilder.suggests((ctx, builder) -> {
                // The cast reinterprets the generic source as CommandSourceStack unchecked; a
                // provider that touches source-specific members can fail if S differs.
                Collection<String> suggestions = config.suggestionsProvider.apply((CommandContext<CommandSourceStack>) ctx);
                if (suggestions != null) {
                    // A null collection from the provider gives no suggestions instead of an
                    // error.
                    return SharedSuggestionProvider.suggest(suggestions, builder);
                }
                return builder.buildFuture();
            });
        } else if (config.type == ArgConfig_neoforge.ArgType_neoforge.ENUM && config.enumClass != null) {
            // Fallback to enum constants suggestions if custom suggestions are not provided
            argBuilder.suggests((ctx, builder) -> {
                for (Enum<?> constant : config.enumClass.getEnumConstants()) {
                    // Suggests lowercase names; parsing compares ignoring case, so both "red" and
                    // "RED" resolve.
                    builder.suggest(constant.name().toLowerCase());
                }
                return builder.buildFuture();
            });
        }

        // Terminate if last argument, otherwise continue the chain
        boolean isLast = (index == args.size() - 1);
        if (isLast) {
            if (executorInstance != null) {
                // The executor for the full chain receives all args; for 3 args, indexes 0..2.
                argBuilder.executes(ctx -> runExecutor(ctx, args.subList(0, index + 1)));
            }
        } else {
            // Recursion depth equals the number of args, so 3 args give three nested argument
            // nodes.
            buildArgChain(argBuilder, index + 1);
        }

        // If it is optional, allow executes without it
        if (config.optional && executorInstance != null) {
            // An optional arg makes its parent node executable with only the args before it, e.g.
            // optional index 2 runs with args 0..1. Args after a missing optional one can never be
            // given without it.
            currentBuilder.executes(ctx -> runExecutor(ctx, args.subList(0, index)));
        }

        // Attached after the whole tail is built so the node passed to then() already holds its
        // children.
        currentBuilder.then(argBuilder);
    }

    @SuppressWarnings("unchecked")
    private <S> int runExecutor(CommandContext<S> ctx, List<ArgConfig_neoforge> activeArgs) throws CommandSyntaxException {
        // Reached only if executorInstance was reset after building; a null executor counts as
        // success.
        if (executorInstance == null) return 1;

        try {
            List<Object> values = new ArrayList<>();
            // Slot 0 is always the wrapped source stack; parsed values follow in argument order.
            values.add(new ClientCommandSourceStack_neoforge(ctx.getSource()));

            // activeArgs holds only args on the parsed path, so every name looked up here is
            // present in the context.
            for (ArgConfig_neoforge config : activeArgs) {
                values.add(getValueFromContext(ctx, config));
            }

            // Only methods declared on the executor's own class are searched, and the first one
            // named "execute" wins. With none, the command silently returns 1.
            Method[] methods = executorInstance.getClass().getDeclaredMethods();
            // getDeclaredMethods returns methods in no set order, so a class declaring several
            // execute methods may get any one of them.
            for (Method m : methods) {
                if (m.getName().equals("execute")) {
                    // Needed because lambda or anonymous executor classes may not be public.
                    m.setAccessible(true);
                    // The parameter count comes from the method, not from the values. Extra values
                    // are dropped: with 3 values and 2 parameters, only the source and the first
                    // arg are passed.
                    Object[] callArgs = new Object[m.getParameterCount()];
                    Class<?>[] paramTypes = m.getParameterTypes();
                    for (int i = 0; i < m.getParameterCount(); i++) {
                        if (i < values.size()) {
                            Object val = values.get(i);
                            // A null value, such as an ENUM arg without enumClass, cannot be
                            // passed to a primitive parameter, so a zero default is used instead.
                            if (val == null && paramTypes[i].isPrimitive()) {
                                callArgs[i] = getDefaultPrimitiveValue(paramTypes[i]);
                            } else {
                                callArgs[i] = val;
                            }
                        } else {
                            // Parameters beyond the supplied values get zero, false or null, so an
                            // executor with more parameters than parsed args still runs.
                            if (paramTypes[i].isPrimitive()) {
                                callArgs[i] = getDefaultPrimitiveValue(paramTypes[i]);
                            } else {
                                callArgs[i] = null;
                            }
                        }
                    }
                    // Wrong parameter types make invoke throw IllegalArgumentException, which the
                    // Throwable handler logs before returning 0.
                    Object res = m.invoke(executorInstance, callArgs);
                    // An Integer result is passed to Brigadier as the command result; any other
                    // return, including void, counts as 1.
                    if (res instanceof Integer val) return val;
                    return 1;
                }
            }
            return 1;
        } catch (CommandSyntaxException cse) {
            // Syntax errors are rethrown so Brigadier shows them to the user instead of logging
            // them.
            throw cse;
        } catch (InvocationTargetException ite) {
            // Reflection wraps exceptions thrown by the executor; unwrapping lets a
            // CommandSyntaxException from the user code reach Brigadier.
            if (ite.getCause() instanceof CommandSyntaxException cse) {
                throw cse;
            }
            CatoAPI_neoforge.LOG.error("Error executing client command: " + name, ite.getCause() != null ? ite.getCause() : ite);
            // Other failures are logged and reported as result 0 instead of reaching the client.
            return 0;
        } catch (Throwable t) {
            // This also catches reflection access failures and errors raised while reading values.
            // These are logged with the command name, and the command reports 0.
            CatoAPI_neoforge.LOG.error("Error executing client command: " + name, t);
            return 0;
        }
    }

    /**
     * Returns boxed zero values suitable for Method.invoke on primitive parameters; returns null
     * for non-primitive types.
     */
    static Object getDefaultPrimitiveValue(Class<?> type) {
        if (type == int.class) return 0;
        if (type == boolean.class) return false;
        if (type == double.class) return 0.0;
        if (type == float.class) return 0.0f;
        if (type == long.class) return 0L;
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == char.class) return (char) 0;
        return null;
    }

    private static ArgumentType<?> getArgumentType(ArgConfig_neoforge config) {
        return switch (config.type) {
            // The number parsers take no bounds, so the full range of each type is accepted.
            case INT -> IntegerArgumentType.integer();
            case LONG -> LongArgumentType.longArg();
            case DOUBLE -> DoubleArgumentType.doubleArg();
            case FLOAT -> FloatArgumentType.floatArg();
            case BOOLEAN -> BoolArgumentType.bool();
            case STRING -> {
                // greedy takes precedence over word when both flags are set.
                if (config.greedy) yield StringArgumentType.greedyString();
                if (config.word) yield StringArgumentType.word();
                // Without flags, either a single unquoted word or a quoted string is read.
                yield StringArgumentType.string();
            }
            // word() stops at whitespace, which matches enum constant names.
            case ENUM -> StringArgumentType.word();
            // PLAYER, ENTITY, BLOCK_POS and the other remaining types are parsed as plain strings
            // here.
            default -> StringArgumentType.string(); // Fallback
        };
    }

    @SuppressWarnings("unchecked")
    private static <S> Object getValueFromContext(CommandContext<S> ctx, ArgConfig_neoforge config) throws CommandSyntaxException {
        String n = config.name;
        return switch (config.type) {
            // Each getter casts the stored value to its type, so the parser chosen in
            // getArgumentType must match the case used here.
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
                        // Matching ignores case, so the lowercase suggestions resolve to their
                        // constants.
                        if (constant.name().equalsIgnoreCase(val)) {
                            yield constant;
                        }
                    }
                    // An unknown name raises a translatable syntax error with the key
                    // "catoapi.command.argument.enum.invalid" and the typed text as argument.
                    throw new SimpleCommandExceptionType(Component.translatable("catoapi.command.argument.enum.invalid", val)).create();
                }
                // Without enumClass there is nothing to match against, so the typed text is
                // dropped and null is passed on.
                yield null;
            }
            // Types not handled above yield null, which becomes a zero default for primitive
            // executor parameters.
            default -> null;
        };
    }
}
