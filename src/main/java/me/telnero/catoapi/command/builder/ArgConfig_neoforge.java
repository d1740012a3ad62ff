package me.telnero.catoapi.command.builder;

import com.mojang.brigadier.context.CommandContext;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.commands.CommandSourceStack;

/**
 * Configuration for a single command argument.
 * <p>
 * Includes the argument name, type, optionality, and optional suggestion provider.
 */
@SuppressWarnings("unused")
public class ArgConfig_neoforge {

	/** The argument name used in command definitions. */
	final String name;
	/** The argument type. */
	final ArgType_neoforge type;
	/** Whether the argument is optional. */
	boolean optional;
	/** Whether to use greedyString (last argument only). */
	boolean greedy = false;
	/** Whether to use word (single word, no whitespace). */
	boolean word = false;
	/** The enum class for enum-type arguments. Enables automatic suggestions and error messages. */
	Class<? extends Enum<?>> enumClass;

	/** Custom suggestions provider (optional). */
	Function<CommandContext<CommandSourceStack>, Collection<String>> suggestionsProvider;

	/**
	 * Creates a required argument with the given name and type.
	 */
	public ArgConfig_neoforge(String name, ArgType_neoforge type) { this(name, type, false); }

	/**
	 * Creates an argument with the given name, type, and optionality.
	 */
	public ArgConfig_neoforge(String name, ArgType_neoforge type, boolean optional) {
		// The builder reads parsed values back by this name, so the args of one command need
		// distinct names.
		this.name = name;
		this.type = type;
		// The flags and the provider stay mutable after construction. Builders keep this same
		// object and build later, so changes made before the dispatcher is handed over still
		// apply.
		this.optional = optional;
	}

	/**
	 * Creates an enum-type argument.
	 * The user will be guided to type one of the enum values.
	 * Automatic suggestions are available via {@code enumClass}.
	 */
	public static <E extends Enum<E>> ArgConfig_neoforge ofEnum(String name, Class<E> enumClass, boolean optional) {
		// Forces type ENUM so the builder parses a single word and resolves it against enumClass
		// case-insensitively.
		ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgType_neoforge.ENUM, optional);
		// If enumClass is left null, an ENUM arg gets no suggestions and passes a null value to
		// the executor.
		config.enumClass = enumClass;
		return config;
	}

	/** Marks this argument as optional. */
	public ArgConfig_neoforge optional() { this.optional = true; return this; }

	/** Marks this argument as greedyString (captures all remaining input). */
	public ArgConfig_neoforge greedy() { this.greedy = true; return this; }

	/** Marks this argument as word (single word without whitespace). */
	public ArgConfig_neoforge word() { this.word = true; return this; }

	/** Sets fixed suggestions. */
	public ArgConfig_neoforge suggests(String... fixedSuggestions) {
		// The varargs array is wrapped, not copied, so later changes to the caller's array show up
		// in suggestions.
		this.suggestionsProvider = ctx -> Arrays.asList(fixedSuggestions);
		return this;
	}

	/** Sets dynamic suggestions supplier. */
	public ArgConfig_neoforge suggests(Supplier<Collection<String>> supplier) {
		// The supplier is called on every suggestion request, so the values can change between
		// keystrokes.
		this.suggestionsProvider = ctx -> supplier.get();
		return this;
	}

	/** Sets dynamic suggestions provider with CommandContext. */
	public ArgConfig_neoforge suggests(Function<CommandContext<CommandSourceStack>, Collection<String>> provider) {
		// Like the other overloads, this replaces any earlier provider, so only the last suggests
		// call counts. A null result from the provider gives no suggestions.
		this.suggestionsProvider = provider;
		return this;
	}

	/** Supported argument types. */
	public enum ArgType_neoforge {
		/**
		 * The client builder gives a matching parser and value only to INT, LONG, DOUBLE, FLOAT,
		 * BOOLEAN, STRING and ENUM. Every other type parses as a Brigadier string and reaches the
		 * executor as null.
		 */
		PLAYER,
		ENTITY,
		PLAYERS,
		ENTITIES,
		BLOCK_POS,
		VEC3,
		INT,
		LONG,
		DOUBLE,
		FLOAT,
		BOOLEAN,
		STRING,
		ITEM,
		LEVEL,
		ID,
		/**
		 * Enum argument type. Guides the user to type one of the enum constant names.
		 * Automatic suggestions are generated from the enum class name constants.
		 * When used, {@link ArgConfig_neoforge#enumClass} must also be set.
		 */
		ENUM,
	}
}
