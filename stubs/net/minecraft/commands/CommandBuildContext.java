// Stand-in for Minecraft's CommandBuildContext: registry access for argument types (nothing to hold here).
package net.minecraft.commands;

public interface CommandBuildContext {
}
