// Stand-in for Minecraft's DimensionArgumentType.
package net.minecraft;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class class_2181 implements ArgumentType<class_2960> {
  public static class_2181 method_9288() { return new class_2181(); }
  public class_2960 parse(StringReader reader) throws CommandSyntaxException { return class_2232.readId(reader); }

  public static class_3218 method_9289(CommandContext<class_2168> ctx, String name) throws CommandSyntaxException {
    class_2960 id = ctx.getArgument(name, class_2960.class);
    for (class_3218 level : ctx.getSource().levels()) if (level.id().equals(id)) return level;
    throw new SimpleCommandExceptionType(() -> "Unknown dimension '" + id + "'").create();
  }
}
