// Stand-in for brigadier's LiteralCommandNode (the real library is not served here): matches one fixed word.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.suggestion.*;
import java.util.Locale;
import java.util.concurrent.*;
import java.util.function.*;

public class LiteralCommandNode<S> extends CommandNode<S> {
  public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) { super(literal, command, requirement); }

  @Override
  public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
    boolean matches = getName().toLowerCase(Locale.ROOT).startsWith(builder.getRemainingLowerCase());
    return matches ? builder.suggest(getName()).buildFuture() : Suggestions.empty();
  }
}
