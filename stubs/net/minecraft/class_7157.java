// Stand-in for Minecraft's CommandRegistryAccess (intermediary class_7157): an empty marker.
package net.minecraft;

public interface class_7157 {
}
