// Stand-in for brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
import java.util.concurrent.*;

public class CommandDispatcher<S> {
  private final RootCommandNode<S> root = new RootCommandNode<>();

  public RootCommandNode<S> getRoot() { return root; }

  public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
    LiteralCommandNode<S> node = command.build();
    root.addChild(node);
    return node;
  }

  /**
   * Takes the first argument child that parses, in registration order, where Brigadier tries every
   * candidate and keeps the best one. It also keeps one error instead of Brigadier's map of
   * errors.
   */
  public ParseResults<S> parse(String command, S source) {
    StringReader reader = new StringReader(command);
    Map<String, Object> args = new LinkedHashMap<>();
    CommandNode<S> node = root, parent = null;
    int nodeStart = 0, stop = -1;
    CommandSyntaxException error = null;
    while (parent == null || reader.canRead()) {
      if (parent != null && !reader.canRead(2)) { stop = command.length(); break; }
      if (parent != null) reader.skip();
      int start = reader.getCursor(), end = command.indexOf(' ', start);
      CommandNode<S> next = node.getChild(command.substring(start, end < 0 ? command.length() : end));
      if (next instanceof LiteralCommandNode && next.canUse(source)) {
        reader.setCursor(start + next.getName().length());
      } else {
        next = null;
        for (CommandNode<S> child : node.getChildren()) {
          if (!(child instanceof ArgumentCommandNode<S, ?> arg) || !child.canUse(source)) continue;
          reader.setCursor(start);
          try {
            Object value = arg.getType().parse(reader);
            if (reader.canRead() && reader.peek() != ' ') throw error("Expected whitespace to end one argument, but found trailing data", reader);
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

  private static CommandSyntaxException error(String text, StringReader reader) {
    return new SimpleCommandExceptionType(() -> text).createWithContext(reader);
  }

  /**
   * Unlike Brigadier, has no redirects, forks or result consumer, and returns the command's own
   * value directly.
   */
  public int execute(String input, S source) throws CommandSyntaxException {
    ParseResults<S> parse = parse(input, source);
    StringReader reader = parse.reader();
    if (reader.canRead() && parse.error() != null) throw parse.error();
    if (parse.parent() == null) throw error("Unknown command", reader);
    if (reader.canRead()) throw error("Incorrect argument for command", reader);
    Command<S> command = parse.node().getCommand();
    if (command == null) throw error("Unknown or incomplete command", reader);
    return command.run(new CommandContext<>(source, parse.args()));
  }

  public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
    boolean consumed = parse.stop() < 0; // all parsed: complete the last token
    CommandNode<S> from = consumed ? parse.parent() : parse.node();
    if (from == null) return Suggestions.empty();
    Map<String, Object> args = new LinkedHashMap<>(parse.args());
    if (consumed && parse.node() instanceof ArgumentCommandNode) args.remove(parse.node().getName());
    CommandContext<S> ctx = new CommandContext<>(parse.source(), args);
    List<CompletableFuture<Suggestions>> futures = new ArrayList<>();
    for (CommandNode<S> child : from.getChildren()) {
      if (!child.canUse(parse.source())) continue;
      try {
        SuggestionsBuilder builder = new SuggestionsBuilder(parse.reader().getString(), consumed ? parse.nodeStart() : parse.stop());
        futures.add(child.listSuggestions(ctx, builder).exceptionally(t -> null));
      } catch (CommandSyntaxException ignored) {
      }
    }
    // Keeps child order and drops duplicates, whereas Brigadier's merge sorts suggestions
    // case-insensitively.
    return CompletableFuture.allOf(futures.toArray(new CompletableFuture<?>[0])).thenApply(v -> new Suggestions(
        futures.stream().map(CompletableFuture::join).filter(Objects::nonNull)
            .flatMap(s -> s.getList().stream()).distinct().toList()));
  }
}
