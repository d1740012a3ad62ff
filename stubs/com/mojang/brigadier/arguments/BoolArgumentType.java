// Stand-in for brigadier's BoolArgumentType (the real library is not served here): a true/false argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import java.util.concurrent.*;

public class BoolArgumentType implements ArgumentType<Boolean> {
  public static BoolArgumentType bool() { return new BoolArgumentType(); }
  public static boolean getBool(CommandContext<?> context, String name) { return context.getArgument(name, Boolean.class); }
  @Override public Boolean parse(StringReader reader) throws CommandSyntaxException { return reader.readBoolean(); }

  @Override
  public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
    for (String value : new String[] {"true", "false"}) if (value.startsWith(builder.getRemainingLowerCase())) builder.suggest(value);
    return builder.buildFuture();
  }
}
