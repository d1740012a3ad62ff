// Stand-in for Minecraft's ServerCommandSource (intermediary class_2168): a permission level and the players and levels it sees.
package net.minecraft;

import java.util.List;

public class class_2168 implements class_2172 {
    private final int permissionLevel;
    final List<class_3222> players;
    final List<class_3218> levels;

    public class_2168(int permissionLevel, List<class_3222> players, List<class_3218> levels) {
        this.permissionLevel = permissionLevel;
        this.players = players;
        this.levels = levels;
    }

    public boolean method_9259(int level) { return permissionLevel >= level; }
}
