// Stand-in for Minecraft's ResourceLocationArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.resources.*;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
  public static ResourceLocationArgument id() { return new ResourceLocationArgument(); }
  public static ResourceLocation getId(CommandContext<CommandSourceStack> ctx, String name) { return ctx.getArgument(name, ResourceLocation.class); }

  public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
    int start = reader.getCursor();
    while (reader.canRead() && String.valueOf(reader.peek()).matches("[a-z0-9_.:/-]")) reader.skip();
    try {
      if (reader.getCursor() > start) return ResourceLocation.parse(reader.getString().substring(start, reader.getCursor()));
    } catch (IllegalArgumentException ignored) {
    }
    reader.setCursor(start);
    // The error text is a fixed English string here, while Minecraft's id argument reports a
    // translatable message.
    throw new SimpleCommandExceptionType(() -> "Invalid ID").createWithContext(reader);
  }
}
