// Stand-in for Minecraft's Entity.
package net.minecraft;

public abstract class class_1297 {
  private final String name;

  protected class_1297(String name) { this.name = name; }
  public class_2561 method_5477() { return class_2561.method_43470(name); }
}
