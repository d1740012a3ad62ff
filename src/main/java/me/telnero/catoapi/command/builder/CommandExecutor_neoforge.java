/*
 * NeoForge forms of the executor callbacks, named by how many parsed values follow the source.
 * CommandBuilder_neoforge stores whichever one it is given as a plain object, and runExecutor
 * finds its execute method by name and fills parameters by position.
 */
package me.telnero.catoapi.command.builder;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;

/**
 * Server command executors: the game's command source first, then the parsed values in order.
 */
public interface CommandExecutor_neoforge {

    /**
     * Used by CommandBuilder_neoforge.executes when the command has no arguments.
     */
    @FunctionalInterface
    interface Executor0_neoforge {
        void execute(CommandSourceStack source) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor1_neoforge<A1> {
        /**
         * Each execute returns void, so runExecutor reports 1 for a run that returns normally.
         */
        void execute(CommandSourceStack source, A1 a1) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor2_neoforge<A1, A2> {
        /**
         * A thrown CommandSyntaxException is passed back out by runExecutor unwrapped; other
         * exceptions are logged and give 0.
         */
        void execute(CommandSourceStack source, A1 a1, A2 a2) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor3_neoforge<A1, A2, A3> {
        void execute(CommandSourceStack source, A1 a1, A2 a2, A3 a3) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor4_neoforge<A1, A2, A3, A4> {
        void execute(CommandSourceStack source, A1 a1, A2 a2, A3 a3, A4 a4) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor5_neoforge<A1, A2, A3, A4, A5> {
        void execute(CommandSourceStack source, A1 a1, A2 a2, A3 a3, A4 a4, A5 a5) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor6_neoforge<A1, A2, A3, A4, A5, A6> {
        void execute(CommandSourceStack source, A1 a1, A2 a2, A3 a3, A4 a4, A5 a5, A6 a6) throws CommandSyntaxException;
    }

    @FunctionalInterface
    interface Executor7_neoforge<A1, A2, A3, A4, A5, A6, A7> {
        void execute(CommandSourceStack source, A1 a1, A2 a2, A3 a3, A4 a4, A5 a5, A6 a6, A7 a7) throws CommandSyntaxException;
    }

    /**
     * Taken by CommandBuilder8_neoforge.executes; when an optional argument was left out, its
     * parameter receives null.
     */
    @FunctionalInterface
    interface Executor8_neoforge<A1, A2, A3, A4, A5, A6, A7, A8> {
        void execute(CommandSourceStack source, A1 a1, A2 a2, A3 a3, A4 a4, A5 a5, A6 a6, A7 a7, A8 a8) throws CommandSyntaxException;
    }
}
