// Stand-in for brigadier's StringArgumentType (the real library is not served here): a word, a phrase or the rest.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class StringArgumentType implements ArgumentType<String> {
  private final int kind; // 0 = one word, 1 = quoted phrase or word, 2 = rest of input

  private StringArgumentType(int kind) { this.kind = kind; }

  public static StringArgumentType word() { return new StringArgumentType(0); }
  public static StringArgumentType string() { return new StringArgumentType(1); }
  public static StringArgumentType greedyString() { return new StringArgumentType(2); }
  public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }

  @Override
  public String parse(StringReader reader) throws CommandSyntaxException {
    if (kind < 2) return kind == 0 ? reader.readUnquotedString() : reader.readString();
    String rest = reader.getRemaining();
    reader.setCursor(reader.getString().length());
    return rest;
  }
}
