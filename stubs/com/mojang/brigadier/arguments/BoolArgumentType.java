// Stand-in for brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import java.util.concurrent.*;

public class BoolArgumentType implements ArgumentType<Boolean> {
  public static BoolArgumentType bool() { return new BoolArgumentType(); }
  public static boolean getBool(CommandContext<?> ctx, String name) { return ctx.getArgument(name, Boolean.class); }
  public Boolean parse(StringReader reader) throws CommandSyntaxException { return reader.readBoolean(); }

  public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> ctx, SuggestionsBuilder builder) {
    for (String value : new String[] {"true", "false"}) if (value.startsWith(builder.getRemainingLowerCase())) builder.suggest(value);
    return builder.buildFuture();
  }
}
