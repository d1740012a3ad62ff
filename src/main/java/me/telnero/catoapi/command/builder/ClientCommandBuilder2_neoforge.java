package me.telnero.catoapi.command.builder;

/**
 * Typed builder after two arguments have been added; the last step of the client chain.
 *
 * @param <A1> type of the first argument
 * @param <A2> type of the second argument
 */
public class ClientCommandBuilder2_neoforge<A1, A2> {

	/**
	 * Every typed step wraps the same root builder, so all args and the executor accumulate there.
	 */
	private final ClientCommandBuilder_neoforge root;

	/** @hidden internal constructor */
	public ClientCommandBuilder2_neoforge(ClientCommandBuilder_neoforge root) {
		this.root = root;
	}

	/**
	 * Returns the underlying {@link ClientCommandBuilder_neoforge} for advanced configuration.
	 */
	public ClientCommandBuilder_neoforge getRoot() {
		return root;
	}

	/**
	 * Sets execution logic with 2 typed parameters.
	 * The function receives the source stack and both arguments.
	 */
	public ClientCommandBuilder2_neoforge<A1, A2> executes(ClientCommandExecutor_neoforge.Executor2_neoforge<A1, A2> executor) {
		// Replaces any earlier executor on the root. When the second arg is optional and omitted,
		// the executor gets null for it, or zero or false for a primitive parameter.
		root.setExecutor(executor);
		return this;
	}

	/**
	 * Registers this command through the underlying builder.
	 */
	public void register() { root.register(); }
}
