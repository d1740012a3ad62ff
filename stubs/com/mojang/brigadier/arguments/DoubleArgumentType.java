// Stand-in for brigadier's DoubleArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class DoubleArgumentType implements ArgumentType<Double> {
  /**
   * Has no min/max bound overloads, unlike Brigadier's.
   */
  public static DoubleArgumentType doubleArg() { return new DoubleArgumentType(); }
  public static double getDouble(CommandContext<?> ctx, String name) { return ctx.getArgument(name, double.class); }
  public Double parse(StringReader reader) throws CommandSyntaxException { return reader.readDouble(); }
}
