// Stand-in for brigadier's ArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import java.util.concurrent.*;

/**
 * Lacks Brigadier's default getExamples.
 */
public interface ArgumentType<T> {
  T parse(StringReader reader) throws CommandSyntaxException;

  default <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> ctx, SuggestionsBuilder builder) {
    return Suggestions.empty();
  }
}
