// Stand-in for Minecraft's Entity: something with a name.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public abstract class Entity {
    public abstract Component getName();
}
