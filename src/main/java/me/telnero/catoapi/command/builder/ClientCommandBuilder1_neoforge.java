/*
 * Builder state after one argument: it adds a second argument to a shared root builder and returns
 * a builder typed with both argument types. Every method works on the root passed in at
 * construction. Argument methods hand a config to root and wrap that same root in a new
 * two-argument builder. executes stores the executor on root, and register delegates to root, so
 * arguments reach root in the order these calls are made.
 */
package me.telnero.catoapi.command.builder;

import java.util.function.Consumer;

/**
 * Typed builder after one argument has been added.
 * <p>
 * Type parameter {@code A1} is the type of the single argument.
 *
 * @param <A1> type of the first argument
 */
public class ClientCommandBuilder1_neoforge<A1> {

	/**
	 * The same instance is passed to each two-argument builder created here, so earlier and later
	 * steps of the chain share one root.
	 */
	private final ClientCommandBuilder_neoforge root;

	/** @hidden internal constructor */
	public ClientCommandBuilder1_neoforge(ClientCommandBuilder_neoforge root) {
		this.root = root;
	}

	/**
	 * Returns the underlying {@link ClientCommandBuilder_neoforge} for advanced configuration.
	 */
	public ClientCommandBuilder_neoforge getRoot() {
		return root;
	}

	/**
	 * Sets execution logic with 1 typed parameter.
	 * The function receives the source stack and the first argument.
	 */
	public ClientCommandBuilder1_neoforge<A1> executes(ClientCommandExecutor_neoforge.Executor1_neoforge<A1> executor) {
		// A1 only shapes the executor's declared parameters at compile time; root receives the
		// executor object as given.
		root.setExecutor(executor);
		return this;
	}

	/**
	 * Registers this command through the underlying builder.
	 */
	public void register() { root.register(); }

	// ═══ Integer ArgumentBuilder Methods ═══

	public ClientCommandBuilder2_neoforge<A1, Integer> intArg(String name) {
		return intArg(name, false);
	}

	public ClientCommandBuilder2_neoforge<A1, Integer> intArg(String name, boolean optional) {
		// The returned builder's Integer type argument comes only from this method's signature;
		// the config records the INT type and the optional flag separately.
		root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.INT, optional));
		return new ClientCommandBuilder2_neoforge<>(root);
	}

	// ═══ Long ArgumentBuilder Methods ═══

	public ClientCommandBuilder2_neoforge<A1, Long> longArg(String name) {
		return longArg(name, false);
	}

	public ClientCommandBuilder2_neoforge<A1, Long> longArg(String name, boolean optional) {
		root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.LONG, optional));
		return new ClientCommandBuilder2_neoforge<>(root);
	}

	// ═══ Enum ArgumentBuilder Methods ═══

	public <E extends Enum<E>> ClientCommandBuilder2_neoforge<A1, E> enumArg(String name, Class<E> enumClass) {
		return enumArg(name, enumClass, false);
	}

	public <E extends Enum<E>> ClientCommandBuilder2_neoforge<A1, E> enumArg(String name, Class<E> enumClass, boolean optional) {
		// ofEnum builds a config that also carries enumClass, and E becomes the second type
		// parameter of the returned builder.
		root.addArg(ArgConfig_neoforge.ofEnum(name, enumClass, optional));
		return new ClientCommandBuilder2_neoforge<>(root);
	}

	// ═══ Double ArgumentBuilder Methods ═══

	public ClientCommandBuilder2_neoforge<A1, Double> doubleArg(String name) {
		// The double, float and boolean methods use the two-argument config constructor and have
		// no overload that takes an optional flag.
		root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.DOUBLE));
		return new ClientCommandBuilder2_neoforge<>(root);
	}

	// ═══ Float ArgumentBuilder Methods ═══

	public ClientCommandBuilder2_neoforge<A1, Float> floatArg(String name) {
		root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.FLOAT));
		return new ClientCommandBuilder2_neoforge<>(root);
	}

	// ═══ Boolean ArgumentBuilder Methods ═══

	public ClientCommandBuilder2_neoforge<A1, Boolean> booleanArg(String name) {
		root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.BOOLEAN));
		return new ClientCommandBuilder2_neoforge<>(root);
	}

	// ═══ String ArgumentBuilder Methods ═══

	public ClientCommandBuilder2_neoforge<A1, String> stringArg(String name) {
		return stringArg(name, false);
	}

	public ClientCommandBuilder2_neoforge<A1, String> stringArg(String name, boolean optional) {
		root.addArg(new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING, optional));
		return new ClientCommandBuilder2_neoforge<>(root);
	}

	public ClientCommandBuilder2_neoforge<A1, String> stringArg(String name, Consumer<ArgConfig_neoforge> configConsumer) {
		ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING);
		// The callback runs before addArg, so suggestions or flags it sets on the config are
		// already in place when root receives it.
		configConsumer.accept(config);
		root.addArg(config);
		return new ClientCommandBuilder2_neoforge<>(root);
	}

	public ClientCommandBuilder2_neoforge<A1, String> greedyStringArg(String name) {
		ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING);
		// Greedy is set on the config before root receives it; a greedy string takes the rest of
		// the input, so it should be the last argument added.
		config.greedy();
		root.addArg(config);
		return new ClientCommandBuilder2_neoforge<>(root);
	}

	public ClientCommandBuilder2_neoforge<A1, String> wordStringArg(String name) {
		return wordStringArg(name, false);
	}

	public ClientCommandBuilder2_neoforge<A1, String> wordStringArg(String name, boolean optional) {
		ArgConfig_neoforge config = new ArgConfig_neoforge(name, ArgConfig_neoforge.ArgType_neoforge.STRING, optional);
		// Word mode is set before the config reaches root, and the optional flag is passed through
		// the constructor.
		config.word();
		root.addArg(config);
		return new ClientCommandBuilder2_neoforge<>(root);
	}
}
