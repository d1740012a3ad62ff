// Stand-in for brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class IntegerArgumentType implements ArgumentType<Integer> {
  /**
   * Has no min/max bound overloads, unlike Brigadier's.
   */
  public static IntegerArgumentType integer() { return new IntegerArgumentType(); }
  public static int getInteger(CommandContext<?> ctx, String name) { return ctx.getArgument(name, int.class); }
  public Integer parse(StringReader reader) throws CommandSyntaxException { return reader.readInt(); }
}
