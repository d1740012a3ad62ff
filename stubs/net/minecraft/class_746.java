// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

import java.util.*;

public class class_746 {
  public final List<String> messages = new ArrayList<>();

  public class_746(String name) {}

  public void method_7353(class_2561 message, boolean overlay) {
    // The overlay flag is ignored, while Minecraft shows overlay messages above the hotbar instead
    // of in chat.
    messages.add(message.getString());
    System.out.println("[chat] " + message.getString());
  }
}
