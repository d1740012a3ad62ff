// Stand-in for Fabric API's FabricClientCommandSource.
package net.fabricmc.fabric.api.client.command.v2;

public interface FabricClientCommandSource extends net.minecraft.class_2172 {}
