// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.*;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public LocalPlayer player;
  public Screen screen;

  public static Minecraft getInstance() { return INSTANCE; }

  public void setScreen(Screen screen) {
    this.screen = screen;
    // The size is fixed at 320 by 240, not taken from the window's scaled size.
    if (screen != null) screen.init(this, 320, 240);
  }
}
