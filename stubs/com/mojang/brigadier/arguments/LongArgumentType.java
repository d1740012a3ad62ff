// Stand-in for brigadier's LongArgumentType (the real library is not served here): a long argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class LongArgumentType implements ArgumentType<Long> {
  public static LongArgumentType longArg() { return new LongArgumentType(); }
  public static long getLong(CommandContext<?> context, String name) { return context.getArgument(name, long.class); }
  @Override public Long parse(StringReader reader) throws CommandSyntaxException { return reader.readLong(); }
}
