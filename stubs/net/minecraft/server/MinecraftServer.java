// Stand-in for Minecraft's MinecraftServer: the mixin's target.
package net.minecraft.server;

public class MinecraftServer {
	protected void method_3735() {
	}
}
