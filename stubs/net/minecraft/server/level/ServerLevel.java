// Stand-in for Minecraft's ServerLevel: a dimension known by its id.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceLocation;

public class ServerLevel {
    private final ResourceLocation id;

    public ServerLevel(ResourceLocation id) { this.id = id; }

    @Override
    public String toString() { return id.toString(); }
}
