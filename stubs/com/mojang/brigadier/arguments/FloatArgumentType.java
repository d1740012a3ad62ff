// Stand-in for brigadier's FloatArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class FloatArgumentType implements ArgumentType<Float> {
  /**
   * Has no min/max bound overloads, unlike Brigadier's.
   */
  public static FloatArgumentType floatArg() { return new FloatArgumentType(); }
  public static float getFloat(CommandContext<?> ctx, String name) { return ctx.getArgument(name, float.class); }
  public Float parse(StringReader reader) throws CommandSyntaxException { return reader.readFloat(); }
}
