// Stand-in for Minecraft's ClientWorld: the entities in the world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 {
	public final List<class_1297> entities = new ArrayList<>();

	public Iterable<class_1297> method_18112() {
		return entities;
	}

	public class_1297 method_8469(int id) {
		return entities.stream().filter(entity -> entity.method_5628() == id).findFirst().orElse(null);
	}
}
