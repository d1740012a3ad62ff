// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
  public ResourceLocation {
    // This stub throws IllegalArgumentException, while Minecraft throws its own
    // ResourceLocationException.
    if (!namespace.matches("[a-z0-9_.-]*")) throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
    if (!path.matches("[a-z0-9/._-]*")) throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
  }

  public static ResourceLocation parse(String id) {
    int colon = id.indexOf(':');
    return new ResourceLocation(colon > 0 ? id.substring(0, colon) : "minecraft", id.substring(colon + 1));
  }

  public String toString() { return namespace + ":" + path; }
}
