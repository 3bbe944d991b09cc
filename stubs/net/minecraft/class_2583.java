// Stand-in for Minecraft's Style: styles are not rendered here.
package net.minecraft;

public class class_2583 {
	public class_2583 method_10977(class_124 color) {
		return this;
	}

	public class_2583 method_10982(Boolean bold) {
		return this;
	}
}
