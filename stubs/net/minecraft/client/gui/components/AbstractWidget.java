// Stand-in for Minecraft's AbstractWidget (keeps no bounds or message).
package net.minecraft.client.gui.components;

public abstract class AbstractWidget {}
