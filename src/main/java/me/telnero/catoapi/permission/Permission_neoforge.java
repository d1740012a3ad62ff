package me.telnero.catoapi.permission;

import net.minecraft.commands.CommandSourceStack;

/**
 * A custom permission check on the command source.
 */
@FunctionalInterface
public interface Permission_neoforge {

    /**
     * True allows the source. It plays the same role as Permission.
     */
    boolean hasPermission(CommandSourceStack source);
}
