// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.util.*;

public record class_2168(int permissionLevel, List<class_3222> players, List<class_3218> levels) implements class_2172 {
  public boolean method_9259(int level) { return permissionLevel >= level; }
}
