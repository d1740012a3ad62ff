// Stand-in for Minecraft's AbstractWidget: a positioned widget with a message.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private final int x, y, width, height;
    private final Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    @Override
    public String toString() { return getClass().getSimpleName() + "[" + message + " " + x + "," + y + " " + width + "x" + height + "]"; }
}
