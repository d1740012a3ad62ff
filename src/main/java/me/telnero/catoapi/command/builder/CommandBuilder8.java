/*
 * Last typed stage of the fluent chain, reached once eight arguments have been added: it has no
 * argument methods, so only settings, the executor and registration remain. Each setter hands its
 * value to the shared root builder and returns this same stage, so the eight type parameters are
 * kept for executes.
 */
package me.telnero.catoapi.command.builder;

import java.util.function.Predicate;

import me.telnero.catoapi.permission.Permission;
import me.telnero.catoapi.permission.PermissionLevel;

import net.minecraft.class_2168;

/**
 * Builder after eight arguments; the last stage: no further arguments.
 */
@SuppressWarnings("unused")
public class CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, A8> {

    /**
     * Shared root that owns all command state; this stage holds nothing else.
     */
    private final CommandBuilder root;

    public CommandBuilder8(CommandBuilder root) {
        this.root = root;
    }

    public CommandBuilder getRoot() {
        return root;
    }

    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, A8> permissionLevel(int level) {
        root.permissionLevel(level);
        return this;
    }

    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, A8> permissionLevel(PermissionLevel level) {
        root.permissionLevel(level);
        return this;
    }

    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, A8> permission(int level) {
        root.permission(level);
        return this;
    }

    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, A8> permission(PermissionLevel level) {
        root.permission(level);
        return this;
    }

    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, A8> permission(Permission permission) {
        root.permission(permission);
        return this;
    }

    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, A8> requires(Predicate<class_2168> predicate) {
        root.requires(predicate);
        return this;
    }

    /**
     * The executor's type parameters must match the eight argument types gathered along the chain.
     */
    public CommandBuilder8<A1, A2, A3, A4, A5, A6, A7, A8> executes(CommandExecutor.Executor8<A1, A2, A3, A4, A5, A6, A7, A8> executor) {
        root.setExecutor(executor);
        return this;
    }

    /**
     * Registration goes through the root, so the whole chain is registered as one command.
     */
    public void register() {
        root.register();
    }
}
