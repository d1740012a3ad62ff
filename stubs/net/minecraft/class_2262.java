// Stand-in for Minecraft's BlockPosArgumentType (no ~ or ^ forms).
package net.minecraft;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class class_2262 implements ArgumentType<class_2338> {
  public static class_2262 method_9698() { return new class_2262(); }

  public class_2338 parse(StringReader reader) throws CommandSyntaxException {
    return new class_2338(reader.readInt(), next(reader).readInt(), next(reader).readInt());
  }

  // Skips the space before the next coordinate; also used by class_2277.
  static StringReader next(StringReader reader) throws CommandSyntaxException {
    // This throws at the current cursor, while Minecraft first moves the cursor back to where the
    // position began.
    if (!reader.canRead(2) || reader.peek() != ' ')
      throw new SimpleCommandExceptionType(() -> "Incomplete (expected 3 coordinates)").createWithContext(reader);
    reader.skip();
    return reader;
  }

  public static class_2338 method_9697(CommandContext<class_2168> ctx, String name) throws CommandSyntaxException { return ctx.getArgument(name, class_2338.class); }
}
