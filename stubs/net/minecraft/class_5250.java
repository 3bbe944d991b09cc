// Stand-in for Minecraft's MutableText: text that can be styled.
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_5250 extends class_2561 {
	class_5250(String text) {
		super(text);
	}

	public class_5250 method_27694(UnaryOperator<class_2583> styler) {
		styler.apply(new class_2583());
		return this;
	}
}
