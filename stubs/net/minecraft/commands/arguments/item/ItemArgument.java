// Stand-in for Minecraft's ItemArgument (an item id only).
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.commands.arguments.*;

public class ItemArgument implements ArgumentType<ItemInput> {
  public static ItemArgument item(CommandBuildContext context) { return new ItemArgument(); }
  public static ItemInput getItem(CommandContext<CommandSourceStack> ctx, String name) { return ctx.getArgument(name, ItemInput.class); }
  /**
   * Only an id is read, with no registry check, while Minecraft also parses item components and
   * rejects unknown items.
   */
  public ItemInput parse(StringReader reader) throws CommandSyntaxException { return new ItemInput(ResourceLocationArgument.id().parse(reader)); }
}
