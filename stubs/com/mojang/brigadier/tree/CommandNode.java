// Stand-in for brigadier's CommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

public abstract class CommandNode<S> {
  private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
  private final String name;
  private final Predicate<S> requirement;
  private Command<S> command;

  protected CommandNode(String name, Command<S> command, Predicate<S> requirement) {
    this.name = name; this.command = command; this.requirement = requirement;
  }

  public String getName() { return name; }
  public Command<S> getCommand() { return command; }
  public boolean canUse(S source) { return requirement.test(source); }
  public CommandNode<S> getChild(String name) { return children.get(name); }
  public Collection<CommandNode<S>> getChildren() { return children.values(); }

  // A child with a taken name is merged into the node already there.
  public void addChild(CommandNode<S> node) {
    // No check rejects a root node as a child here, while brigadier throws
    // UnsupportedOperationException for one.
    CommandNode<S> existing = children.putIfAbsent(node.name, node);
    if (existing == null) return;
    if (node.command != null) existing.command = node.command;
    for (CommandNode<S> child : node.getChildren()) existing.addChild(child);
  }

  public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> ctx, SuggestionsBuilder builder) throws CommandSyntaxException {
    return Suggestions.empty();
  }
}
