// Stand-in for Minecraft's EntityArgumentType (a name, @a or @e).
package net.minecraft;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.*;

public record class_2186(boolean single, boolean playersOnly) implements ArgumentType<String> {
  public static class_2186 method_9305() { return new class_2186(true, true); }
  public static class_2186 method_9309() { return new class_2186(true, false); }
  public static class_2186 method_9308() { return new class_2186(false, true); }
  public static class_2186 method_9306() { return new class_2186(false, false); }

  public String parse(StringReader reader) throws CommandSyntaxException {
    int start = reader.getCursor();
    boolean selector = reader.canRead() && reader.peek() == '@';
    if (selector) reader.skip();
    String word = reader.readUnquotedString();
    // For @e on a single-player type this reports the entities message first, while Minecraft
    // checks the one-target limit first and reports too many players.
    String problem = !selector ? (word.isEmpty() ? "Invalid name or UUID" : null)
        : !word.equals("a") && !word.equals("e") ? "Unknown selector type '@" + word + "'"
        : word.equals("e") && playersOnly ? "Only players may be affected by this command, but the provided selector includes entities"
        : single ? "Only one " + (playersOnly ? "player" : "entity") + " is allowed, but the provided selector allows more than one"
        : null;
    if (problem == null) return selector ? "@" + word : word;
    reader.setCursor(start);
    throw new SimpleCommandExceptionType(() -> problem).createWithContext(reader);
  }

  public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> ctx, SuggestionsBuilder builder) {
    if (!(ctx.getSource() instanceof class_2168 source)) return builder.buildFuture();
    List<String> names = new ArrayList<>();
    for (class_3222 p : source.players()) names.add(p.method_5477().getString());
    // Only @a is offered besides player names, while Minecraft's suggestions include other
    // selectors such as @p and @s.
    names.add("@a");
    return class_2172.method_9265(names, builder);
  }

  private static List<class_3222> find(CommandContext<class_2168> ctx, String name, String kind) throws CommandSyntaxException {
    String target = ctx.getArgument(name, String.class);
    // Both @a and @e yield every listed player, while in Minecraft @e also covers non-player
    // entities.
    List<class_3222> found = ctx.getSource().players().stream()
        .filter(p -> target.startsWith("@") || p.method_5477().getString().equalsIgnoreCase(target)).toList();
    if (found.isEmpty()) throw new SimpleCommandExceptionType(() -> "No " + kind + " was found").create();
    return found;
  }

  public static class_3222 method_9315(CommandContext<class_2168> c, String n) throws CommandSyntaxException { return find(c, n, "player").get(0); }
  public static class_1297 method_9313(CommandContext<class_2168> c, String n) throws CommandSyntaxException { return find(c, n, "entity").get(0); }
  public static Collection<class_3222> method_9312(CommandContext<class_2168> c, String n) throws CommandSyntaxException { return find(c, n, "player"); }
  public static Collection<? extends class_1297> method_9317(CommandContext<class_2168> c, String n) throws CommandSyntaxException { return find(c, n, "entity"); }
}
