// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;

public class ServerPlayer extends Entity {
  private final String name;

  public ServerPlayer(String name) { this.name = name; }
  public Component getName() { return Component.literal(name); }
  /**
   * This prints to standard output, so no message reaches a client.
   */
  public void sendSystemMessage(Component message) { System.out.println("[chat to " + name + "] " + message.getString()); }
}
