/*
 * Mirrors the client executor shapes for the ClientCommandSourceStack_neoforge source type. There
 * are three functional interfaces taking zero, one or two typed values after the source, each
 * declared to throw CommandSyntaxException.
 */
package me.telnero.catoapi.command.builder;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import me.telnero.catoapi.command.context.ClientCommandSourceStack_neoforge;

/**
 * Client command executors: the source stack first, then the parsed values in order.
 */
public interface ClientCommandExecutor_neoforge {

    @FunctionalInterface
    interface Executor0_neoforge {
        void execute(ClientCommandSourceStack_neoforge source) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor1_neoforge<A1> {
        void execute(ClientCommandSourceStack_neoforge source, A1 a1) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor2_neoforge<A1, A2> {
        void execute(ClientCommandSourceStack_neoforge source, A1 a1, A2 a2) throws CommandSyntaxException;
    }
}
