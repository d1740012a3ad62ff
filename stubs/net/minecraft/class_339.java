// Stand-in for Minecraft's ClickableWidget (keeps no bounds or message).
package net.minecraft;

public abstract class class_339 {}
