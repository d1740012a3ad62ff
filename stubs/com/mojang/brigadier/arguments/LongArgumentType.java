// Stand-in for brigadier's LongArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class LongArgumentType implements ArgumentType<Long> {
  /**
   * Has no min/max bound overloads, unlike Brigadier's.
   */
  public static LongArgumentType longArg() { return new LongArgumentType(); }
  public static long getLong(CommandContext<?> ctx, String name) { return ctx.getArgument(name, long.class); }
  public Long parse(StringReader reader) throws CommandSyntaxException { return reader.readLong(); }
}
