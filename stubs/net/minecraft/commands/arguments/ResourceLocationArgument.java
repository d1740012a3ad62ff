// Stand-in for Minecraft's ResourceLocationArgument: reads an id "namespace:path".
package net.minecraft.commands.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
    public static ResourceLocationArgument id() { return new ResourceLocationArgument(); }

    public static ResourceLocation getId(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        return ctx.getArgument(name, ResourceLocation.class);
    }

    @Override
    public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        StringBuilder id = new StringBuilder();
        while (reader.canRead() && "abcdefghijklmnopqrstuvwxyz0123456789_.:/-".indexOf(reader.peek()) >= 0) id.append(reader.read());
        try {
            if (id.length() > 0) return ResourceLocation.parse(id.toString());
        } catch (IllegalArgumentException e) { /* reported below */ }
        reader.setCursor(start);
        throw new SimpleCommandExceptionType(new LiteralMessage("Invalid ID")).createWithContext(reader);
    }
}
