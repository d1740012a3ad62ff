// Stand-in for NeoForge's ClientPlayerNetworkEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.player.*;
import net.neoforged.bus.api.*;

public abstract class ClientPlayerNetworkEvent extends Event {
  private final LocalPlayer player;

  /**
   * Only the player is kept, not NeoForge's game mode and connection.
   */
  ClientPlayerNetworkEvent(LocalPlayer player) { this.player = player; }
  public LocalPlayer getPlayer() { return player; }

  public static class LoggingOut extends ClientPlayerNetworkEvent {
    public LoggingOut(LocalPlayer player) { super(player); }
  }
}
