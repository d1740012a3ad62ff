package me.telnero.catoapi.command.builder;

import java.util.function.Consumer;

/**
 * Typed builder after one argument has been added.
 * <p>
 * Type parameter {@code A1} is the type of the single argument.
 *
 * @param <A1> type of the first argument
 */
public class ClientCommandBuilder1<A1> {

	/**
	 * Every typed step wraps the same root builder, so all args and the executor accumulate there.
	 */
	private final ClientCommandBuilder root;

	/** @hidden internal constructor */
	public ClientCommandBuilder1(ClientCommandBuilder root) {
		this.root = root;
	}

	/**
	 * Returns the underlying {@link ClientCommandBuilder} for advanced configuration.
	 */
	public ClientCommandBuilder getRoot() {
		// Args added through the root are not counted by the type parameters, so the executor's
		// parameter list must be kept in step by hand.
		return root;
	}

	/**
	 * Sets execution logic with 1 typed parameter.
	 * The function receives the source stack and the first argument.
	 */
	public ClientCommandBuilder1<A1> executes(ClientCommandExecutor.Executor1<A1> executor) {
		// Replaces any earlier executor on the root; only the last executes() call takes effect.
		root.setExecutor(executor);
		return this;
	}

	/**
	 * Registers this command through the underlying builder.
	 */
	public void register() { root.register(); }

	// ═══ Integer ArgumentBuilder Methods ═══

	public ClientCommandBuilder2<A1, Integer> intArg(String name) {
		// The overloads without the flag add a required arg.
		return intArg(name, false);
	}

	public ClientCommandBuilder2<A1, Integer> intArg(String name, boolean optional) {
		root.addArg(new ArgConfig(name, ArgConfig.ArgType.INT, optional));
		// The returned builder shares the root; keeping the previous step and adding further args
		// still appends to the same list.
		return new ClientCommandBuilder2<>(root);
	}

	// ═══ Long ArgumentBuilder Methods ═══

	public ClientCommandBuilder2<A1, Long> longArg(String name) {
		return longArg(name, false);
	}

	public ClientCommandBuilder2<A1, Long> longArg(String name, boolean optional) {
		root.addArg(new ArgConfig(name, ArgConfig.ArgType.LONG, optional));
		return new ClientCommandBuilder2<>(root);
	}

	// ═══ Enum ArgumentBuilder Methods ═══

	public <E extends Enum<E>> ClientCommandBuilder2<A1, E> enumArg(String name, Class<E> enumClass) {
		return enumArg(name, enumClass, false);
	}

	public <E extends Enum<E>> ClientCommandBuilder2<A1, E> enumArg(String name, Class<E> enumClass, boolean optional) {
		root.addArg(ArgConfig.ofEnum(name, enumClass, optional));
		return new ClientCommandBuilder2<>(root);
	}

	// ═══ Double ArgumentBuilder Methods ═══

	public ClientCommandBuilder2<A1, Double> doubleArg(String name) {
		// There is no optional overload for doubles, floats or booleans, so these args are always
		// required.
		root.addArg(new ArgConfig(name, ArgConfig.ArgType.DOUBLE));
		return new ClientCommandBuilder2<>(root);
	}

	// ═══ Float ArgumentBuilder Methods ═══

	public ClientCommandBuilder2<A1, Float> floatArg(String name) {
		root.addArg(new ArgConfig(name, ArgConfig.ArgType.FLOAT));
		return new ClientCommandBuilder2<>(root);
	}

	// ═══ Boolean ArgumentBuilder Methods ═══

	public ClientCommandBuilder2<A1, Boolean> booleanArg(String name) {
		root.addArg(new ArgConfig(name, ArgConfig.ArgType.BOOLEAN));
		return new ClientCommandBuilder2<>(root);
	}

	// ═══ String ArgumentBuilder Methods ═══

	public ClientCommandBuilder2<A1, String> stringArg(String name) {
		return stringArg(name, false);
	}

	public ClientCommandBuilder2<A1, String> stringArg(String name, boolean optional) {
		root.addArg(new ArgConfig(name, ArgConfig.ArgType.STRING, optional));
		return new ClientCommandBuilder2<>(root);
	}

	/**
	 * The callback runs before addArg, so the flags and suggestions it sets are in place when the
	 * arg is stored.
	 */
	public ClientCommandBuilder2<A1, String> stringArg(String name, Consumer<ArgConfig> configConsumer) {
		ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
		configConsumer.accept(config);
		root.addArg(config);
		return new ClientCommandBuilder2<>(root);
	}

	/**
	 * A greedy string takes the rest of the input. The next step has no argument methods, so
	 * nothing can follow it in the typed chain.
	 */
	public ClientCommandBuilder2<A1, String> greedyStringArg(String name) {
		ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING);
		config.greedy();
		root.addArg(config);
		return new ClientCommandBuilder2<>(root);
	}

	public ClientCommandBuilder2<A1, String> wordStringArg(String name) {
		return wordStringArg(name, false);
	}

	/**
	 * word() limits the value to one token without whitespace.
	 */
	public ClientCommandBuilder2<A1, String> wordStringArg(String name, boolean optional) {
		ArgConfig config = new ArgConfig(name, ArgConfig.ArgType.STRING, optional);
		config.word();
		root.addArg(config);
		return new ClientCommandBuilder2<>(root);
	}
}
