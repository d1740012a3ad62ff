// Stand-in for Minecraft's BlockPosArgumentType (intermediary class_2262): three integers "x y z".
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2262 implements ArgumentType<class_2338> {
    private class_2262() {}

    public static class_2262 method_9698() { return new class_2262(); }

    static void next(StringReader reader) throws CommandSyntaxException {
        if (!reader.canRead(2) || reader.peek() != ' ')
            throw class_2186.error("Incomplete (expected 3 coordinates)").createWithContext(reader);
        reader.skip();
    }

    @Override
    public class_2338 parse(StringReader reader) throws CommandSyntaxException {
        int x = reader.readInt();
        next(reader);
        int y = reader.readInt();
        next(reader);
        return new class_2338(x, y, reader.readInt());
    }

    public static class_2338 method_9697(CommandContext<class_2168> ctx, String name) throws CommandSyntaxException { return ctx.getArgument(name, class_2338.class); }
}
