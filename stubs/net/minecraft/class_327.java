// Stand-in for Minecraft's TextRenderer (intermediary class_327): an empty handle.
package net.minecraft;

public class class_327 {
}
