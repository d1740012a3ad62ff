// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.*;

public abstract class class_437 {
  private final List<class_339> widgets = new ArrayList<>();
  protected class_310 field_22787;
  protected class_327 field_22793 = new class_327();
  public int field_22789;

  protected class_437(class_2561 title) {}

  public final void method_25423(class_310 client, int width, int height) {
    field_22787 = client;
    field_22789 = width;
    widgets.clear();
    method_25426();
  }

  protected void method_25426() {}
  protected <T extends class_339> T method_37063(T widget) { widgets.add(widget); return widget; }
  public List<class_339> method_25396() { return List.copyOf(widgets); }
}
