// Stand-in for Minecraft's Identifier.
package net.minecraft;

public record class_2960(String namespace, String path) {
  public class_2960 {
    if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9_./-]*"))
      throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace or path of id: " + namespace + ":" + path);
  }

  public static class_2960 method_60654(String id) {
    int colon = id.indexOf(':');
    return new class_2960(colon > 0 ? id.substring(0, colon) : "minecraft", id.substring(colon + 1));
  }

  public String toString() { return namespace + ":" + path; }
}
