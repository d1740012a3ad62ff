// Stand-in for Minecraft's ServerPlayer: a named player whose chat is recorded and printed.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ServerPlayer extends Entity {
    private final String name;
    public final List<String> messages = new ArrayList<>(); // stand-in: texts sent to this player

    public ServerPlayer(String name) { this.name = name; }

    @Override
    public Component getName() { return Component.literal(name); }

    public void sendSystemMessage(Component message) {
        messages.add(message.getString());
        System.out.println("[chat to " + name + "] " + message.getString());
    }
}
