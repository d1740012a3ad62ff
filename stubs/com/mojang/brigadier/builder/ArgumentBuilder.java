// Stand-in for brigadier's ArgumentBuilder (the real library is not served here): collects a node and its children.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
import java.util.function.*;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
  private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
  Command<S> command;
  Predicate<S> requirement = s -> true;

  protected abstract T getThis();
  public abstract CommandNode<S> build();

  public T then(ArgumentBuilder<S, ?> argument) { arguments.add(argument); return getThis(); }
  public T executes(Command<S> command) { this.command = command; return getThis(); }
  public T requires(Predicate<S> requirement) { this.requirement = requirement; return getThis(); }

  // Children are built only now, so builders attached with then() may still change until build().
  <N extends CommandNode<S>> N withChildren(N node) {
    for (ArgumentBuilder<S, ?> argument : arguments) node.addChild(argument.build());
    return node;
  }
}
