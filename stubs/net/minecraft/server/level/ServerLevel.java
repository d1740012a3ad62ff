// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.resources.*;

public record ServerLevel(ResourceLocation id) {}
