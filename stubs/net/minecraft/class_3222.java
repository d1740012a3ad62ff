// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1297 {
  public class_3222(String name) { super(name); }

  public void method_43496(class_2561 message) { System.out.println("[chat to " + method_5477().getString() + "] " + message.getString()); }
}
