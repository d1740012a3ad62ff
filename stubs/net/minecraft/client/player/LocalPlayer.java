// Stand-in for Minecraft's LocalPlayer: the client's player, whose chat is recorded and printed.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public class LocalPlayer {
    private final String name;
    public final List<String> messages = new ArrayList<>(); // stand-in: texts shown to this player

    public LocalPlayer(String name) { this.name = name; }

    public void displayClientMessage(Component message, boolean overlay) {
        messages.add(message.getString());
        System.out.println("[chat] " + message.getString());
    }
}
