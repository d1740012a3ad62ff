package me.telnero.catoapi.command.builder;

/**
 * Typed builder after two arguments have been added; the last step of the client chain.
 *
 * @param <A1> type of the first argument
 * @param <A2> type of the second argument
 */
public class ClientCommandBuilder2<A1, A2> {

	/**
	 * Every typed step wraps the same root builder, so all args and the executor accumulate there.
	 */
	private final ClientCommandBuilder root;

	/** @hidden internal constructor */
	public ClientCommandBuilder2(ClientCommandBuilder root) {
		this.root = root;
	}

	/**
	 * Returns the underlying {@link ClientCommandBuilder} for advanced configuration.
	 */
	public ClientCommandBuilder getRoot() {
		return root;
	}

	/**
	 * Sets execution logic with 2 typed parameters.
	 * The function receives the source stack and both arguments.
	 */
	public ClientCommandBuilder2<A1, A2> executes(ClientCommandExecutor.Executor2<A1, A2> executor) {
		// Replaces any earlier executor on the root. This step has no argument methods, so a third
		// arg can only be added through getRoot().
		root.setExecutor(executor);
		return this;
	}

	/**
	 * Registers this command through the underlying builder.
	 */
	public void register() { root.register(); }
}
