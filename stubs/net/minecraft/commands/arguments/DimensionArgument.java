// Stand-in for Minecraft's DimensionArgument: a dimension id resolved against the source's levels.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

public class DimensionArgument implements ArgumentType<ResourceLocation> {
    public static DimensionArgument dimension() { return new DimensionArgument(); }

    public static ServerLevel getDimension(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        ResourceLocation id = ctx.getArgument(name, ResourceLocation.class);
        for (ServerLevel level : ctx.getSource().visibleLevels()) {
            if (level.toString().equals(id.toString())) return level; // a stand-in ServerLevel prints its id
        }
        throw new SimpleCommandExceptionType(new LiteralMessage("Unknown dimension '" + id + "'")).create();
    }

    @Override
    public ResourceLocation parse(StringReader reader) throws CommandSyntaxException { return ResourceLocationArgument.id().parse(reader); }
}
