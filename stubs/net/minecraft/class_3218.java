// Stand-in for Minecraft's ServerWorld (intermediary class_3218): a level known only by its dimension id.
package net.minecraft;

public class class_3218 {
    final class_2960 id;

    public class_3218(class_2960 id) { this.id = id; }

    @Override public String toString() { return id.toString(); }
}
