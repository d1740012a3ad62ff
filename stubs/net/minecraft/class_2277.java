// Stand-in for Minecraft's Vec3ArgumentType (intermediary class_2277): three numbers "x y z".
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2277 implements ArgumentType<class_243> {
    private class_2277() {}

    public static class_2277 method_9737() { return new class_2277(); }

    @Override
    public class_243 parse(StringReader reader) throws CommandSyntaxException {
        double x = reader.readDouble();
        class_2262.next(reader);
        double y = reader.readDouble();
        class_2262.next(reader);
        return new class_243(x, y, reader.readDouble());
    }

    public static class_243 method_9736(CommandContext<class_2168> ctx, String name) throws CommandSyntaxException { return ctx.getArgument(name, class_243.class); }
}
