// Stand-in for Minecraft's PlayerEntity: prints what the player is sent.
package net.minecraft;

public class class_1657 extends class_1297 {
	public class_1657(String name) {
		super(name, new class_243(0, 0, 0));
	}

	public void method_7353(class_2561 message, boolean overlay) {
		System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString());
	}
}
