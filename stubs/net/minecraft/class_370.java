// Stand-in for Minecraft's SystemToast and its Type.
package net.minecraft;

public record class_370(class_9037 type, class_2561 title, class_2561 description) {
	public enum class_9037 {
		field_47588
	}
}
