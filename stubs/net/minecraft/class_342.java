// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;

public class class_342 extends class_339 {
  private String text = "";

  public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {}
  /**
   * There is no length limit here, while Minecraft cuts text to 32 characters by default.
   */
  public void method_1852(String text) { this.text = text; }
  public String method_1882() { return text; }
}
