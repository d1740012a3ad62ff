// Stand-in for Minecraft's CommandSourceStack: a permission level and the players and levels the source can see.
package net.minecraft.commands;

import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack implements SharedSuggestionProvider {
    private final int permissionLevel;
    private final List<ServerPlayer> players;
    private final List<ServerLevel> levels;

    public CommandSourceStack(int permissionLevel, List<ServerPlayer> players, List<ServerLevel> levels) {
        this.permissionLevel = permissionLevel;
        this.players = List.copyOf(players);
        this.levels = List.copyOf(levels);
    }

    public boolean hasPermission(int level) { return permissionLevel >= level; }

    /** Stand-in accessors for the argument types: what this source can see. */
    public List<ServerPlayer> visiblePlayers() { return players; }

    public List<ServerLevel> visibleLevels() { return levels; }
}
