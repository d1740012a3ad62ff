/*
 * Declares the callback shapes for client commands, one functional interface per count of parsed
 * values from zero to two. Each takes a ClientCommandSourceStack followed by typed values and may
 * throw CommandSyntaxException.
 */
package me.telnero.catoapi.command.builder;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import me.telnero.catoapi.command.context.ClientCommandSourceStack;

/**
 * Client command executors: the source stack first, then the parsed values in order.
 */
public interface ClientCommandExecutor {

    @FunctionalInterface
    interface Executor0 {
        void execute(ClientCommandSourceStack source) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor1<A1> {
        void execute(ClientCommandSourceStack source, A1 a1) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor2<A1, A2> {
        void execute(ClientCommandSourceStack source, A1 a1, A2 a2) throws CommandSyntaxException;
    }
}
