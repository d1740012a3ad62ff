// Stand-in for Minecraft's BlockPosArgument (no ~ or ^ forms).
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;

public class BlockPosArgument implements ArgumentType<BlockPos> {
  public static BlockPosArgument blockPos() { return new BlockPosArgument(); }
  /**
   * The parsed BlockPos is returned as stored, while Minecraft stores Coordinates and resolves
   * them against the command source.
   */
  public static BlockPos getBlockPos(CommandContext<CommandSourceStack> ctx, String name) { return ctx.getArgument(name, BlockPos.class); }

  public BlockPos parse(StringReader reader) throws CommandSyntaxException {
    int start = reader.getCursor();
    return new BlockPos(reader.readInt(), next(reader, start).readInt(), next(reader, start).readInt());
  }

  // Skips the space before the next coordinate; also used by Vec3Argument.
  static StringReader next(StringReader reader, int start) throws CommandSyntaxException {
    if (reader.canRead(2) && reader.read() == ' ') return reader;
    reader.setCursor(start);
    throw new SimpleCommandExceptionType(() -> "Incomplete (expected 3 coordinates)").createWithContext(reader);
  }
}
