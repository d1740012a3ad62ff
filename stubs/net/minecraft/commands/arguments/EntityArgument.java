// Stand-in for Minecraft's EntityArgument (a name, @a or @e).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

// kind: "player" or "entity" for a single target, null for many.
public record EntityArgument(String kind) implements ArgumentType<String> {
  public static EntityArgument player() { return new EntityArgument("player"); }
  public static EntityArgument entity() { return new EntityArgument("entity"); }
  public static EntityArgument players() { return new EntityArgument(null); }
  public static EntityArgument entities() { return new EntityArgument(null); }
  public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> c, String n) throws CommandSyntaxException { return find(c, n, "player").get(0); }
  public static Entity getEntity(CommandContext<CommandSourceStack> c, String n) throws CommandSyntaxException { return find(c, n, "entity").get(0); }
  public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> c, String n) throws CommandSyntaxException { return find(c, n, "player"); }
  public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> c, String n) throws CommandSyntaxException { return find(c, n, "entity"); }

  private static List<ServerPlayer> find(CommandContext<CommandSourceStack> ctx, String name, String kind) throws CommandSyntaxException {
    String target = ctx.getArgument(name, String.class);
    // Both @a and @e yield every listed player, while in Minecraft @e also covers non-player
    // entities.
    List<ServerPlayer> found = ctx.getSource().players().stream()
        .filter(p -> target.startsWith("@") || p.getName().getString().equalsIgnoreCase(target)).toList();
    if (found.isEmpty()) throw new SimpleCommandExceptionType(() -> "No " + kind + " was found").create();
    return found;
  }

  public String parse(StringReader reader) throws CommandSyntaxException {
    int start = reader.getCursor();
    boolean selector = reader.canRead() && reader.peek() == '@';
    if (selector) reader.skip();
    String text = (selector ? "@" : "") + reader.readUnquotedString();
    String problem = !selector ? (text.isEmpty() ? "Invalid name or UUID" : null)
        : !text.equals("@a") && !text.equals("@e") ? "Unknown selector type '" + text + "'"
        : kind != null ? "Only one " + kind + " is allowed, but the provided selector allows more than one" : null;
    if (problem == null) return text;
    reader.setCursor(start);
    throw new SimpleCommandExceptionType(() -> problem).createWithContext(reader);
  }

  public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> ctx, SuggestionsBuilder builder) {
    if (!(ctx.getSource() instanceof CommandSourceStack source)) return builder.buildFuture();
    List<String> names = new ArrayList<>();
    for (ServerPlayer p : source.players()) names.add(p.getName().getString());
    // Only @a is offered besides player names, while Minecraft's suggestions include other
    // selectors such as @p and @s.
    names.add("@a");
    return SharedSuggestionProvider.suggest(names, builder);
  }
}
