// Stand-in for brigadier's LiteralCommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

public class LiteralCommandNode<S> extends CommandNode<S> {
  public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) { super(literal, command, requirement); }

  public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> ctx, SuggestionsBuilder builder) {
    if (getName().toLowerCase(Locale.ROOT).startsWith(builder.getRemainingLowerCase())) builder.suggest(getName());
    return builder.buildFuture();
  }
}
