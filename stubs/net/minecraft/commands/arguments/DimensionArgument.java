// Stand-in for Minecraft's DimensionArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;

public class DimensionArgument implements ArgumentType<ResourceLocation> {
  public static DimensionArgument dimension() { return new DimensionArgument(); }
  public ResourceLocation parse(StringReader reader) throws CommandSyntaxException { return ResourceLocationArgument.id().parse(reader); }

  public static ServerLevel getDimension(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
    ResourceLocation id = ctx.getArgument(name, ResourceLocation.class);
    for (ServerLevel level : ctx.getSource().levels()) if (level.id().equals(id)) return level;
    throw new SimpleCommandExceptionType(() -> "Unknown dimension '" + id + "'").create();
  }
}
