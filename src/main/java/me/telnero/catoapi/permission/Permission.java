package me.telnero.catoapi.permission;

import net.minecraft.class_2168;

/**
 * A custom permission check on the command source.
 */
@FunctionalInterface
public interface Permission {

    /**
     * True allows the source. The command builder also checks its level and requires.
     */
    boolean hasPermission(class_2168 source);
}
