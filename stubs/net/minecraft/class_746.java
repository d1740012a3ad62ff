// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746): the local player; chat is recorded and printed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 {
    public final List<String> messages = new ArrayList<>();
    private final String name;

    public class_746(String name) { this.name = name; }

    public void method_7353(class_2561 message, boolean overlay) {
        String text = message.getString();
        messages.add(text);
        System.out.println("[chat] " + text);
    }
}
