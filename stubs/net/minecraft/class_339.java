// Stand-in for Minecraft's ClickableWidget (intermediary class_339): a widget; bounds and message are not kept.
package net.minecraft;

public abstract class class_339 {
    public class_339(int x, int y, int width, int height, class_2561 message) {}
}
