/*
 * Tests the mod through the stub client by starting the client entrypoint named in
 * fabric.mod.json, capturing standard output, then running ticks and comparing the printed toast,
 * action-bar and chat lines. The client, its registered listeners and key bindings are static and
 * shared by all tests. Before each test the world and player are replaced and 61 ticks run, so
 * bursts from earlier tests have ended. Each call to ticks clears the captured output first, so it
 * returns only its own lines.
 */
package net.lanriro.pearlindis;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class PearlIndicatorTest {
	static final class_310 CLIENT = class_310.method_1551();
	static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
	/**
	 * Alex's pearl at velocity x=1, z=1 is reported as SE.
	 */
	static final String ALEX_BAR = "[action bar] ☄ Alex threw a pearl → SE";

	static JsonObject json(String resource) {
		return new Gson().fromJson(new InputStreamReader(ClassLoader.getSystemResourceAsStream(resource), UTF_8), JsonObject.class);
	}

	static Object entrypoint(String name) throws Exception {
		// Takes the first class listed under that entrypoint name and builds it with its
		// no-argument constructor.
		String className = json("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray(name).get(0).getAsString();
		return Class.forName(className).getConstructor().newInstance();
	}

	@BeforeAll
	static void startAsFabricLoader() throws Exception {
		((ClientModInitializer) entrypoint("client")).onInitializeClient();
		// Output is captured only after initialization, so startup prints are not compared.
		System.setOut(new PrintStream(OUTPUT, true, UTF_8));
	}

	@BeforeEach
	void enterWorldOnceEarlierBurstsEnd() {
		enterWorld();
		ticks(61);
	}

	static void enterWorld() {
		CLIENT.field_1687 = new class_638();
		CLIENT.field_1724 = new class_1657("Steve");
	}

	static void throwPearl(class_1297 owner, double x, double z) {
		CLIENT.field_1687.entities.add(new class_1684(owner, new class_243(x, 0, z)));
	}

	static List<String> ticks(int count) {
		OUTPUT.reset();
		for (int i = 0; i < count; i++) CLIENT.tick();
		return OUTPUT.toString(UTF_8).lines().toList();
	}

	@Test
	void toggleWaitsForAWorldThenSwitchesTheToastOffAndOn() {
		CLIENT.field_1687 = null;
		CLIENT.field_1724 = null;
		// The press is kept until a world and player exist, and the next tick after that prints
		// the toggle message.
		class_304.press(72);
		assertEquals(List.of(), ticks(1));
		enterWorld();
		assertEquals(List.of("[chat] Pearl alerts: Action Bar only"), ticks(1));
		throwPearl(new class_1657("Alex"), 1, 1);
		assertEquals(List.of(ALEX_BAR, ALEX_BAR), ticks(2));
		class_304.press(72);
		// Within one tick the bar line prints before the toggle message.
		assertEquals(List.of(ALEX_BAR, "[chat] Pearl alerts: Toast + Action Bar"), ticks(1));
	}

	@Test
	void anotherPlayersPearlIsAnnouncedOnceWithAToastAndABurst() {
		// Only Alex's pearl is announced: the player's own pearl and the ownerless one print
		// nothing.
		throwPearl(CLIENT.field_1724, 0, 1);
		throwPearl(null, 0, 1);
		throwPearl(new class_1657("Alex"), 1, 1);
		List<String> expected = new ArrayList<>(List.of("[toast] ☄ Ender Pearl Thrown | Alex threw a pearl → SE"));
		expected.addAll(Collections.nCopies(61, ALEX_BAR));
		// The pearl stays in the world for all 70 ticks, yet it gets a single toast and 61 bar
		// lines.
		assertEquals(expected, ticks(70));
		// Announcing pearls registers no extra tick listener.
		assertEquals(2, ClientTickEvents.END_CLIENT_TICK.listeners.size());
	}

	@Test
	void directionIsTheCompassPointWithPlusZSouthAndPlusXEast() {
		double[][] velocities = {{0, 1}, {1, 1}, {1, 0}, {1, -1}, {0, -1}, {-1, -1}, {-1, 0}, {-1, 1}};
		for (double[] velocity : velocities) throwPearl(new class_1657("Alex"), velocity[0], velocity[1]);
		// The last word of each toast is the direction, in the order the pearls were thrown.
		assertEquals(List.of("S", "SE", "E", "NE", "N", "NW", "W", "SW"), ticks(2).stream().filter(line -> line.startsWith("[toast]"))
				.map(line -> line.substring(line.lastIndexOf(' ') + 1)).toList());
	}

	@Test
	void dataGeneratorRunsAndEveryMixinLoadsFromItsConfig() throws Exception {
		((DataGeneratorEntrypoint) entrypoint("fabric-datagen")).onInitializeDataGenerator(new FabricDataGenerator());
		for (JsonElement config : json("fabric.mod.json").getAsJsonArray("mixins")) {
			JsonObject mixins = json(config.getAsString());
			for (JsonElement mixin : mixins.getAsJsonArray("mixins")) {
				// Class.forName throws if a listed mixin class cannot be found or loaded, which
				// fails the test.
				Class.forName(mixins.get("package").getAsString() + "." + mixin.getAsString());
			}
		}
	}
}
