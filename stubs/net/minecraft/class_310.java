// Stand-in for Minecraft's MinecraftClient: holds the world and player, runs client ticks.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	public class_638 field_1687;
	public class_1657 field_1724;
	public final class_329 field_1705 = new class_329();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	/**
	 * Gives a new toast manager on each call, unlike Minecraft, which keeps one.
	 */
	public class_374 method_1566() {
		return new class_374();
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void tick() {
		for (int queued = tasks.size(); queued > 0; queued--) {
			tasks.poll().run();
		}
		ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
	}
}
