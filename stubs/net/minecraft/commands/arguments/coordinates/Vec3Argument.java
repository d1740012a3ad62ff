// Stand-in for Minecraft's Vec3Argument (no ~ or ^ forms).
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.world.phys.*;

public class Vec3Argument implements ArgumentType<Vec3> {
  public static Vec3Argument vec3() { return new Vec3Argument(); }
  public static Vec3 getVec3(CommandContext<CommandSourceStack> ctx, String name) { return ctx.getArgument(name, Vec3.class); }

  public Vec3 parse(StringReader reader) throws CommandSyntaxException {
    int start = reader.getCursor();
    // Integer x and z stay as read, while Minecraft's vec3() adds 0.5 to them.
    return new Vec3(reader.readDouble(), BlockPosArgument.next(reader, start).readDouble(), BlockPosArgument.next(reader, start).readDouble());
  }
}
