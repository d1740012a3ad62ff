/*
 * Fixed-arity callback shapes for server commands: ExecutorN takes the command source and then N
 * parsed values, whose types follow the builder stage that produced them.
 */
package me.telnero.catoapi.command.builder;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_2168;

/**
 * Server command executors: the game's command source first, then the parsed values in order.
 */
public interface CommandExecutor {

    /**
     * Used when the command has no arguments; only the source is passed.
     */
    @FunctionalInterface
    interface Executor0 {
        void execute(class_2168 source) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor1<A1> {
        /**
         * Declaring CommandSyntaxException lets an executor raise Brigadier's command error from
         * inside its body.
         */
        void execute(class_2168 source, A1 a1) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor2<A1, A2> {
        void execute(class_2168 source, A1 a1, A2 a2) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor3<A1, A2, A3> {
        void execute(class_2168 source, A1 a1, A2 a2, A3 a3) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor4<A1, A2, A3, A4> {
        void execute(class_2168 source, A1 a1, A2 a2, A3 a3, A4 a4) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor5<A1, A2, A3, A4, A5> {
        void execute(class_2168 source, A1 a1, A2 a2, A3 a3, A4 a4, A5 a5) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor6<A1, A2, A3, A4, A5, A6> {
        void execute(class_2168 source, A1 a1, A2 a2, A3 a3, A4 a4, A5 a5, A6 a6) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor7<A1, A2, A3, A4, A5, A6, A7> {
        void execute(class_2168 source, A1 a1, A2 a2, A3 a3, A4 a4, A5 a5, A6 a6, A7 a7) throws CommandSyntaxException;
    }

    /**
     * CommandBuilder8.executes accepts this form, so A1 to A8 come from the eight typed argument
     * steps.
     */
    @FunctionalInterface
    interface Executor8<A1, A2, A3, A4, A5, A6, A7, A8> {
        void execute(class_2168 source, A1 a1, A2 a2, A3 a3, A4 a4, A5 a5, A6 a6, A7 a7, A8 a8) throws CommandSyntaxException;
    }
}
