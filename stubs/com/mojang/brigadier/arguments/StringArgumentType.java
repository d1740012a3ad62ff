// Stand-in for brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

// kind: 0 = one word, 1 = quoted phrase or word, 2 = rest of input.
public record StringArgumentType(int kind) implements ArgumentType<String> {
  public static StringArgumentType word() { return new StringArgumentType(0); }
  public static StringArgumentType string() { return new StringArgumentType(1); }
  public static StringArgumentType greedyString() { return new StringArgumentType(2); }
  /**
   * Unlike Brigadier's class, lacks getType and escapeIfRequired.
   */
  public static String getString(CommandContext<?> ctx, String name) { return ctx.getArgument(name, String.class); }

  public String parse(StringReader reader) throws CommandSyntaxException {
    if (kind < 2) return kind == 0 ? reader.readUnquotedString() : reader.readString();
    String rest = reader.getRemaining();
    reader.setCursor(reader.getString().length());
    return rest;
  }
}
