// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
  public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
