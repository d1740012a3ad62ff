// Stand-in for brigadier's RootCommandNode (the real library is not served here): the top of the tree.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.context.*;
import com.mojang.brigadier.suggestion.*;
import java.util.concurrent.*;

public class RootCommandNode<S> extends CommandNode<S> {
  public RootCommandNode() { super("", null, s -> true); }

  @Override
  public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
    return Suggestions.empty();
  }
}
