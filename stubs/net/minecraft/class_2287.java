// Stand-in for Minecraft's ItemStackArgumentType (an item id only).
package net.minecraft;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class class_2287 implements ArgumentType<class_2290> {
  public static class_2287 method_9776(class_7157 registryAccess) { return new class_2287(); }
  /**
   * Any well-formed id passes here, while Minecraft rejects an id with no registered item.
   */
  public class_2290 parse(StringReader reader) throws CommandSyntaxException { return new class_2290(class_2232.readId(reader)); }
  public static class_2290 method_9777(CommandContext<class_2168> ctx, String name) { return ctx.getArgument(name, class_2290.class); }
}
