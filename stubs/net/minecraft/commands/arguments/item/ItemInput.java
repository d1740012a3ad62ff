// Stand-in for Minecraft's ItemInput.
package net.minecraft.commands.arguments.item;

import net.minecraft.resources.*;

public record ItemInput(ResourceLocation item) {
  public String toString() { return item.toString(); }
}
