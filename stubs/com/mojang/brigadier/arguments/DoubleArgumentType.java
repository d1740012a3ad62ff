// Stand-in for brigadier's DoubleArgumentType (the real library is not served here): a double argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class DoubleArgumentType implements ArgumentType<Double> {
  public static DoubleArgumentType doubleArg() { return new DoubleArgumentType(); }
  public static double getDouble(CommandContext<?> context, String name) { return context.getArgument(name, double.class); }
  @Override public Double parse(StringReader reader) throws CommandSyntaxException { return reader.readDouble(); }
}
