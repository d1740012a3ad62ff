// Stand-in for brigadier's ArgumentCommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import java.util.concurrent.*;
import java.util.function.*;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
  private final ArgumentType<T> type;
  private final SuggestionProvider<S> provider;

  public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement,
      SuggestionProvider<S> provider) {
    super(name, command, requirement);
    this.type = type; this.provider = provider;
  }

  public ArgumentType<T> getType() { return type; }

  public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> ctx, SuggestionsBuilder builder) throws CommandSyntaxException {
    return provider != null ? provider.getSuggestions(ctx, builder) : type.listSuggestions(ctx, builder);
  }
}
