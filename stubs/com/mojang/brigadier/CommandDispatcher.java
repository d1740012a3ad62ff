// Stand-in for brigadier's CommandDispatcher (the real library is not served here): parses input against the registered tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
import java.util.concurrent.*;

public class CommandDispatcher<S> {
  private static final SimpleCommandExceptionType UNKNOWN_COMMAND = error("Unknown command"),
      INCOMPLETE_COMMAND = error("Unknown or incomplete command"),
      UNKNOWN_ARGUMENT = error("Incorrect argument for command"),
      EXPECTED_SEPARATOR = error("Expected whitespace to end one argument, but found trailing data");
  private final RootCommandNode<S> root = new RootCommandNode<>();

  private static SimpleCommandExceptionType error(String text) {
    return new SimpleCommandExceptionType(new LiteralMessage(text));
  }

  public RootCommandNode<S> getRoot() { return root; }

  public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
    LiteralCommandNode<S> node = command.build();
    root.addChild(node); // merges into an existing literal of the same name
    return (LiteralCommandNode<S>) root.getChild(node.getName());
  }

  public ParseResults<S> parse(String command, S source) {
    StringReader reader = new StringReader(command);
    Map<String, Object> args = new LinkedHashMap<>();
    CommandNode<S> node = root, parent = null;
    int nodeStart = 0, stop = -1;
    CommandSyntaxException error = null;
    while (true) {
      if (parent != null) { // after a matched token the rest must be " <token>"
        if (!reader.canRead()) break;
        if (!reader.canRead(2)) { stop = reader.getCursor() + 1; break; }
        reader.skip();
      }
      int start = reader.getCursor(), end = command.indexOf(' ', start);
      String word = command.substring(start, end < 0 ? command.length() : end);
      CommandNode<S> next = node.getChild(word);
      if (next instanceof LiteralCommandNode && next.canUse(source)) {
        reader.setCursor(start + word.length());
      } else {
        next = null;
        for (CommandNode<S> child : node.getChildren()) {
          if (!(child instanceof ArgumentCommandNode<S, ?> arg) || !child.canUse(source)) continue;
          reader.setCursor(start);
          try {
            Object value = arg.getType().parse(reader);
            if (reader.canRead() && reader.peek() != ' ') throw EXPECTED_SEPARATOR.createWithContext(reader);
            args.put(arg.getName(), value);
            next = child;
            break;
          } catch (CommandSyntaxException e) {
            if (error == null) error = e;
          }
        }
      }
      if (next == null) { reader.setCursor(start); stop = start; break; }
      error = null;
      parent = node;
      node = next;
      nodeStart = start;
    }
    return new ParseResults<>(source, reader, args, node, parent, nodeStart, stop, error);
  }

  public int execute(String input, S source) throws CommandSyntaxException {
    return execute(parse(input, source));
  }

  public int execute(ParseResults<S> parse) throws CommandSyntaxException {
    StringReader reader = parse.reader;
    if (reader.canRead() && parse.error != null) throw parse.error;
    if (parse.parent == null) throw UNKNOWN_COMMAND.createWithContext(reader);
    if (reader.canRead()) throw UNKNOWN_ARGUMENT.createWithContext(reader);
    Command<S> command = parse.node.getCommand();
    if (command == null) throw INCOMPLETE_COMMAND.createWithContext(reader);
    return command.run(new CommandContext<>(parse.source, reader.getString(), parse.args));
  }

  public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
    boolean consumed = parse.stop < 0; // all input parsed: complete the last token from its parent
    CommandNode<S> from = consumed ? parse.parent : parse.node;
    if (from == null) return Suggestions.empty();
    String input = parse.reader.getString();
    Map<String, Object> args = new LinkedHashMap<>(parse.args);
    if (consumed && parse.node instanceof ArgumentCommandNode) args.remove(parse.node.getName());
    CommandContext<S> context = new CommandContext<>(parse.source, input, args);
    List<CompletableFuture<Suggestions>> futures = new ArrayList<>();
    for (CommandNode<S> child : from.getChildren()) {
      if (!child.canUse(parse.source)) continue;
      try {
        SuggestionsBuilder builder = new SuggestionsBuilder(input, consumed ? parse.nodeStart : parse.stop);
        futures.add(child.listSuggestions(context, builder).exceptionally(t -> null));
      } catch (CommandSyntaxException ignored) {
      }
    }
    return CompletableFuture.allOf(futures.toArray(new CompletableFuture<?>[0])).thenApply(v -> {
      Map<String, Suggestion> merged = new LinkedHashMap<>();
      for (CompletableFuture<Suggestions> f : futures) {
        Suggestions s = f.join();
        if (s != null) for (Suggestion x : s.getList()) merged.putIfAbsent(x.getText(), x);
      }
      return new Suggestions(new ArrayList<>(merged.values()));
    });
  }
}
