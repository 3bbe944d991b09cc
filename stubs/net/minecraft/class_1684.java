// Stand-in for Minecraft's EnderPearlEntity.
package net.minecraft;

public class class_1684 extends class_1297 {
	private final class_1297 owner;

	public class_1684(class_1297 owner, class_243 velocity) {
		super("Ender Pearl", velocity);
		this.owner = owner;
	}

	public class_1297 method_24921() {
		return owner;
	}
}
