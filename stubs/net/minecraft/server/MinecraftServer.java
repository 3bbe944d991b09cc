// Stand-in for Minecraft's MinecraftServer: holds loadWorld (method_3735), the mixin's target.
package net.minecraft.server;

public class MinecraftServer {
	protected void method_3735() {
	}
}
