// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.network.chat.*;

public class LocalPlayer {
  public final List<String> messages = new ArrayList<>();

  public LocalPlayer(String name) {}

  public void displayClientMessage(Component message, boolean overlay) {
    // The overlay flag is ignored, while Minecraft shows overlay messages above the hotbar instead
    // of in chat.
    messages.add(message.getString());
    System.out.println("[chat] " + message.getString());
  }
}
