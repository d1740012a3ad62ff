// Stand-in for Fabric API's ClientCommandRegistrationCallback.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.*;

public interface ClientCommandRegistrationCallback {
  Event<ClientCommandRegistrationCallback> EVENT = new Event<>(ClientCommandRegistrationCallback.class,
      callbacks -> (dispatcher, registryAccess) -> {
        for (ClientCommandRegistrationCallback c : callbacks) c.register(dispatcher, registryAccess);
      });

  void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess);
}
