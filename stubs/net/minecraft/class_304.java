// Stand-in for Minecraft's KeyBinding: counts the presses of its key code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
	private static final Map<Integer, class_304> BOUND = new HashMap<>();
	private final int code;
	private int presses;

	/**
	 * This stub ignores the name, type and category, which Minecraft's key binding keeps.
	 */
	public class_304(String name, class_3675.class_307 type, int code, String category) {
		this.code = code;
	}

	public void bind() {
		BOUND.put(code, this);
	}

	public static void press(int code) {
		class_304 binding = BOUND.get(code);
		if (binding != null) binding.presses++;
	}

	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}
}
