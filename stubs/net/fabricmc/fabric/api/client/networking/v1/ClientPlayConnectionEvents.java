// Stand-in for Fabric API's ClientPlayConnectionEvents.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.*;

public final class ClientPlayConnectionEvents {
  public static final Event<Disconnect> DISCONNECT = new Event<>(Disconnect.class,
      callbacks -> (handler, client) -> {
        for (Disconnect c : callbacks) c.onPlayDisconnect(handler, client);
      });

  public interface Disconnect {
    void onPlayDisconnect(class_634 handler, class_310 client);
  }
}
