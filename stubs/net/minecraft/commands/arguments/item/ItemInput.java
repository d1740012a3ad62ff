// Stand-in for Minecraft's ItemInput: a parsed item, known by its id.
package net.minecraft.commands.arguments.item;

import net.minecraft.resources.ResourceLocation;

public class ItemInput {
    private final ResourceLocation item;

    public ItemInput(ResourceLocation item) { this.item = item; }

    @Override
    public String toString() { return item.toString(); }
}
