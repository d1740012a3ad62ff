// Stand-in for Minecraft's ItemStackArgument (intermediary class_2290): the item id given to an item argument.
package net.minecraft;

public class class_2290 {
    final class_2960 item;

    public class_2290(class_2960 item) { this.item = item; }

    @Override public String toString() { return item.toString(); }
}
