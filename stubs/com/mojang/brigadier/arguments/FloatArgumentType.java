// Stand-in for brigadier's FloatArgumentType (the real library is not served here): a float argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class FloatArgumentType implements ArgumentType<Float> {
  public static FloatArgumentType floatArg() { return new FloatArgumentType(); }
  public static float getFloat(CommandContext<?> context, String name) { return context.getArgument(name, float.class); }
  @Override public Float parse(StringReader reader) throws CommandSyntaxException { return reader.readFloat(); }
}
