// Stand-in for NeoForge's RegisterClientCommandsEvent.
package net.neoforged.neoforge.client.event;

import com.mojang.brigadier.*;
import net.minecraft.commands.*;
import net.neoforged.bus.api.*;

public class RegisterClientCommandsEvent extends Event {
  private final CommandDispatcher<CommandSourceStack> dispatcher;

  /**
   * The buildContext is dropped, while NeoForge's event exposes it through getBuildContext.
   */
  public RegisterClientCommandsEvent(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext buildContext) {
    this.dispatcher = dispatcher;
  }

  public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }
}
