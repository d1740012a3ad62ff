// Stand-in for Minecraft's ItemStackArgumentType (intermediary class_2287): an item id.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2287 implements ArgumentType<class_2290> {
    private class_2287() {}

    public static class_2287 method_9776(class_7157 registryAccess) { return new class_2287(); }

    @Override
    public class_2290 parse(StringReader reader) throws CommandSyntaxException { return new class_2290(class_2232.readId(reader)); }

    public static class_2290 method_9777(CommandContext<class_2168> ctx, String name) throws CommandSyntaxException { return ctx.getArgument(name, class_2290.class); }
}
