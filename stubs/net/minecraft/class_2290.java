// Stand-in for Minecraft's ItemStackArgument.
package net.minecraft;

public record class_2290(class_2960 item) {
  public String toString() { return item.toString(); }
}
