/*
 * NeoForge form of the last typed stage, reached after eight arguments: it has no argument
 * methods, and each setter stores its value on the shared CommandBuilder_neoforge and returns this
 * stage so executes still sees the eight argument types. Calls may come in any order before
 * register, since the root only reads its state when the command is built.
 */
package me.telnero.catoapi.command.builder;

import java.util.function.Predicate;

import me.telnero.catoapi.permission.PermissionLevel;
import me.telnero.catoapi.permission.Permission_neoforge;

import net.minecraft.commands.CommandSourceStack;

/**
 * Builder after eight arguments; the last stage: no further arguments.
 */
@SuppressWarnings("unused")
public class CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, A8> {

    private final CommandBuilder_neoforge root;

    public CommandBuilder8_neoforge(CommandBuilder_neoforge root) {
        this.root = root;
    }

    public CommandBuilder_neoforge getRoot() {
        return root;
    }

    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, A8> permissionLevel(int level) {
        // Overwrites the root's level, so the last call wins.
        root.permissionLevel(level);
        return this;
    }

    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, A8> permissionLevel(PermissionLevel level) {
        root.permissionLevel(level);
        return this;
    }

    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, A8> permission(int level) {
        root.permission(level);
        return this;
    }

    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, A8> permission(PermissionLevel level) {
        root.permission(level);
        return this;
    }

    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, A8> permission(Permission_neoforge permission) {
        root.permission(permission);
        return this;
    }

    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, A8> requires(Predicate<CommandSourceStack> predicate) {
        // Replaces any earlier predicate on the root rather than combining with it.
        root.requires(predicate);
        return this;
    }

    public CommandBuilder8_neoforge<A1, A2, A3, A4, A5, A6, A7, A8> executes(CommandExecutor_neoforge.Executor8_neoforge<A1, A2, A3, A4, A5, A6, A7, A8> executor) {
        // Stored untyped on the root; its execute method later receives the source and the eight
        // parsed values in argument order.
        root.setExecutor(executor);
        return this;
    }

    public void register() {
        root.register();
    }
}
