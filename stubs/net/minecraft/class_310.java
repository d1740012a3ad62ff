// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
  private static final class_310 INSTANCE = new class_310();
  public class_746 field_1724;
  public class_437 field_1755;

  public static class_310 method_1551() { return INSTANCE; }

  public void method_1507(class_437 screen) {
    field_1755 = screen;
    // The size is fixed at 320 by 240, not taken from the window's scaled size.
    if (screen != null) screen.method_25423(this, 320, 240);
  }
}
