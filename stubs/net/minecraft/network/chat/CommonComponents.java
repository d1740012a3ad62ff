// Stand-in for Minecraft's CommonComponents.
package net.minecraft.network.chat;

public class CommonComponents {
  /**
   * This is a literal, while Minecraft uses the translation key gui.done.
   */
  public static final Component GUI_DONE = Component.literal("Done");
}
