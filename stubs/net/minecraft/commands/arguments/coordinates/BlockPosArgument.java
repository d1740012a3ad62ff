// Stand-in for Minecraft's BlockPosArgument: three integers "x y z" (no ~ or ^ forms).
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

public class BlockPosArgument implements ArgumentType<BlockPos> {
    public static BlockPosArgument blockPos() { return new BlockPosArgument(); }

    public static BlockPos getBlockPos(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        return ctx.getArgument(name, BlockPos.class);
    }

    @Override
    public BlockPos parse(StringReader reader) throws CommandSyntaxException {
        double[] c = readThree(reader, true);
        return new BlockPos((int) c[0], (int) c[1], (int) c[2]);
    }

    /** Three numbers separated by single spaces (integers if asked); shared with Vec3Argument. */
    static double[] readThree(StringReader reader, boolean integers) throws CommandSyntaxException {
        int start = reader.getCursor();
        double[] c = new double[3];
        for (int i = 0; i < 3; i++) {
            boolean separated = i == 0 || reader.canRead() && reader.peek() == ' ';
            if (i > 0 && separated) reader.skip();
            if (!separated || !reader.canRead()) {
                reader.setCursor(start);
                throw new SimpleCommandExceptionType(new LiteralMessage("Incomplete (expected 3 coordinates)")).createWithContext(reader);
            }
            c[i] = integers ? reader.readInt() : reader.readDouble();
        }
        return c;
    }
}
