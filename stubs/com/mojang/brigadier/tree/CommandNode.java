// Stand-in for brigadier's CommandNode (the real library is not served here): a node of the command tree.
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
    this.name = name;
    this.command = command;
    this.requirement = requirement == null ? s -> true : requirement;
  }

  public String getName() { return name; }
  public Command<S> getCommand() { return command; }
  public Predicate<S> getRequirement() { return requirement; }
  public boolean canUse(S source) { return requirement.test(source); }
  public CommandNode<S> getChild(String name) { return children.get(name); }
  public Collection<CommandNode<S>> getChildren() { return children.values(); }

  // A child whose name already exists is merged: command replaced if set, children merged.
  public void addChild(CommandNode<S> node) {
    CommandNode<S> existing = children.get(node.name);
    if (existing == null) {
      children.put(node.name, node);
      return;
    }
    if (node.command != null) existing.command = node.command;
    for (CommandNode<S> child : node.getChildren()) existing.addChild(child);
  }

  public abstract CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder)
      throws CommandSyntaxException;
}
