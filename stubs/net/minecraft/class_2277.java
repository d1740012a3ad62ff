// Stand-in for Minecraft's Vec3ArgumentType (no ~ or ^ forms).
package net.minecraft;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class class_2277 implements ArgumentType<class_243> {
  public static class_2277 method_9737() { return new class_2277(); }

  public class_243 parse(StringReader reader) throws CommandSyntaxException {
    // Values are not centred here, while Minecraft's default turns a whole x or z such as 1 into
    // 1.5.
    return new class_243(reader.readDouble(), class_2262.next(reader).readDouble(), class_2262.next(reader).readDouble());
  }

  public static class_243 method_9736(CommandContext<class_2168> ctx, String name) { return ctx.getArgument(name, class_243.class); }
}
