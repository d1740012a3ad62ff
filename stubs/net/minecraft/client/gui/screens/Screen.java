// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
  private final List<AbstractWidget> widgets = new ArrayList<>();
  protected Minecraft minecraft;
  protected Font font = new Font();
  public int width;

  protected Screen(Component title) {}

  public final void init(Minecraft minecraft, int width, int height) {
    this.minecraft = minecraft;
    this.width = width;
    widgets.clear();
    init();
  }

  protected void init() {}
  protected <T extends AbstractWidget> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
  public List<AbstractWidget> children() { return List.copyOf(widgets); }
}
