// Stand-in for Minecraft's ClientPlayNetworkHandler (intermediary class_634): an empty handle.
package net.minecraft;

public class class_634 {
}
