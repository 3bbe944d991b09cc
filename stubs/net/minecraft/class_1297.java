// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	private static int lastId;
	private final int id = ++lastId;
	private final String name;
	/**
	 * Fixed at construction in this stub, unlike Minecraft, where an entity's velocity can be
	 * changed.
	 */
	private final class_243 velocity;

	public class_1297(String name, class_243 velocity) {
		this.name = name;
		this.velocity = velocity;
	}

	public int method_5628() {
		return id;
	}

	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}

	public class_243 method_18798() {
		return velocity;
	}
}
