// Stand-in for Minecraft's IdentifierArgumentType (intermediary class_2232): a "namespace:path" id.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2232 implements ArgumentType<class_2960> {
    private class_2232() {}

    public static class_2232 method_9441() { return new class_2232(); }

    // Reads [a-z0-9_.:/-] and validates it as an id; shared by the id-based argument types.
    static class_2960 readId(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && "abcdefghijklmnopqrstuvwxyz0123456789_.:/-".indexOf(reader.peek()) >= 0) reader.skip();
        try {
            if (reader.getCursor() > start) return class_2960.method_60654(reader.getString().substring(start, reader.getCursor()));
        } catch (IllegalArgumentException ignored) {
        }
        reader.setCursor(start);
        throw class_2186.error("Invalid ID").createWithContext(reader);
    }

    @Override
    public class_2960 parse(StringReader reader) throws CommandSyntaxException { return readId(reader); }

    public static class_2960 method_9443(CommandContext<class_2168> ctx, String name) throws CommandSyntaxException { return ctx.getArgument(name, class_2960.class); }
}
