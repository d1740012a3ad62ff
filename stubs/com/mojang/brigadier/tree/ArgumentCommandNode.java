// Stand-in for brigadier's ArgumentCommandNode (the real library is not served here): a typed, named argument.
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
  private final SuggestionProvider<S> customSuggestions;

  public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement,
      SuggestionProvider<S> customSuggestions) {
    super(name, command, requirement);
    this.type = type;
    this.customSuggestions = customSuggestions;
  }

  public ArgumentType<T> getType() { return type; }
  public SuggestionProvider<S> getCustomSuggestions() { return customSuggestions; }

  @Override
  public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> ctx, SuggestionsBuilder builder)
      throws CommandSyntaxException {
    return customSuggestions != null ? customSuggestions.getSuggestions(ctx, builder) : type.listSuggestions(ctx, builder);
  }
}
