// Stand-in for Minecraft's EntityArgument: a player name or @a/@e, resolved against the players the source sees.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** Parses to the text as written ("@a", "@e" or a name); the getters resolve it. */
public class EntityArgument implements ArgumentType<String> {
    private final String kind; // "player" or "entity" when only one target is allowed, else null

    private EntityArgument(String kind) { this.kind = kind; }

    public static EntityArgument player() { return new EntityArgument("player"); }
    public static EntityArgument entity() { return new EntityArgument("entity"); }
    public static EntityArgument players() { return new EntityArgument(null); }
    public static EntityArgument entities() { return new EntityArgument(null); }

    private static SimpleCommandExceptionType error(String text) {
        return new SimpleCommandExceptionType(new LiteralMessage(text));
    }

    public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        return single(find(ctx, name, "player"), "player");
    }

    public static Entity getEntity(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        return single(find(ctx, name, "entity"), "entity");
    }

    public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        return find(ctx, name, "player");
    }

    public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        return find(ctx, name, "entity");
    }

    private static ServerPlayer single(List<ServerPlayer> found, String kind) throws CommandSyntaxException {
        if (found.size() > 1) throw error(notSingle(kind)).create();
        return found.get(0);
    }

    private static String notSingle(String kind) {
        return "Only one " + kind + " is allowed, but the provided selector allows more than one";
    }

    /** The visible players the argument names (all of them for @a/@e); none found is an error. */
    private static List<ServerPlayer> find(CommandContext<CommandSourceStack> ctx, String name, String kind) throws CommandSyntaxException {
        String target = ctx.getArgument(name, String.class);
        List<ServerPlayer> found = new ArrayList<>();
        for (ServerPlayer p : ctx.getSource().visiblePlayers()) {
            if (target.startsWith("@") || p.getName().getString().equalsIgnoreCase(target)) found.add(p);
        }
        if (found.isEmpty()) throw error("No " + kind + " was found").create();
        return found;
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String text = reader.readUnquotedString();
        if (text.isEmpty() && reader.canRead() && reader.peek() == '@') {
            reader.skip();
            text = "@" + reader.readUnquotedString();
            String problem = !text.equals("@a") && !text.equals("@e") ? "Unknown selector type '" + text + "'"
                    : kind != null ? notSingle(kind) : null;
            if (problem != null) {
                reader.setCursor(start);
                throw error(problem).createWithContext(reader);
            }
        }
        if (text.isEmpty()) throw error("Invalid name or UUID").createWithContext(reader);
        return text;
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> ctx, SuggestionsBuilder builder) {
        if (!(ctx.getSource() instanceof CommandSourceStack source)) return builder.buildFuture();
        List<String> names = new ArrayList<>();
        for (ServerPlayer p : source.visiblePlayers()) names.add(p.getName().getString());
        names.add("@a");
        return SharedSuggestionProvider.suggest(names, builder);
    }
}
