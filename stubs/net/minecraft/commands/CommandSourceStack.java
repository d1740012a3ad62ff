// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.*;
import net.minecraft.server.level.*;

public record CommandSourceStack(int permissionLevel, List<ServerPlayer> players, List<ServerLevel> levels) implements SharedSuggestionProvider {
  public boolean hasPermission(int level) { return permissionLevel >= level; }
}
