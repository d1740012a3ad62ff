// Stand-in for Minecraft's IdentifierArgumentType.
package net.minecraft;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class class_2232 implements ArgumentType<class_2960> {
  public static class_2232 method_9441() { return new class_2232(); }
  public class_2960 parse(StringReader reader) throws CommandSyntaxException { return readId(reader); }

  static class_2960 readId(StringReader reader) throws CommandSyntaxException {
    int start = reader.getCursor();
    while (reader.canRead() && String.valueOf(reader.peek()).matches("[a-z0-9_.:/-]")) reader.skip();
    try {
      // Empty input is rejected here, while Minecraft reads it as minecraft with an empty path.
      if (reader.getCursor() > start) return class_2960.method_60654(reader.getString().substring(start, reader.getCursor()));
    } catch (IllegalArgumentException ignored) {
    }
    reader.setCursor(start);
    throw new SimpleCommandExceptionType(() -> "Invalid ID").createWithContext(reader);
  }

  public static class_2960 method_9443(CommandContext<class_2168> ctx, String name) { return ctx.getArgument(name, class_2960.class); }
}
