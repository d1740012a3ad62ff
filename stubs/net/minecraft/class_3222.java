// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): a named player; chat is recorded and printed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1297 {
    public final List<String> messages = new ArrayList<>();

    public class_3222(String name) { super(name); }

    public void method_43496(class_2561 message) {
        String text = message.getString();
        messages.add(text);
        System.out.println("[chat to " + method_5477().getString() + "] " + text);
    }
}
