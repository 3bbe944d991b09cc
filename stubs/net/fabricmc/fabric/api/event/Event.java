// Stand-in for Fabric API's Event: its listeners, called in turn by the host.
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class Event<T> {
	private final List<T> listeners = new CopyOnWriteArrayList<>();

	public void register(T listener) {
		listeners.add(listener);
	}

	public void invokeAll(Consumer<T> call) {
		listeners.forEach(call);
	}
}
