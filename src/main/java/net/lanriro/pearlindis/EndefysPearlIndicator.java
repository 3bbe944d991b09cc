/*
 * Watches the client world and alerts once per class_1684 entity thrown by another player, with a
 * key binding that switches the toast on or off. The second end-of-tick handler scans entities and
 * records their ids in trackedPearls. For a new pearl it builds a message with a compass direction
 * from getWorldDirection, then calls showPearlToast and showStrongActionBar. The bursts that
 * showStrongActionBar queues in actionBarBursts are stepped by the first handler, which runs on
 * every end tick, even outside a world. showPearlToast reads showToast only when its queued task
 * runs.
 */
package net.lanriro.pearlindis;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1684;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_370;
import net.minecraft.class_5250;

public class EndefysPearlIndicator implements ClientModInitializer {

    /**
     * Entity ids already seen, so each pearl alerts only once; an id leaves the set once the world
     * no longer returns an entity for it.
     */
    private final Set<Integer> trackedPearls = new HashSet<>();
    private volatile boolean alertsEnabled = true; // default ON
    private class_304 toggleKey;
    private boolean showToast = true; // toggle state
    /**
     * Pending action-bar repeaters; each one returns true while it wants to run again and is
     * removed on the first tick it returns false.
     */
    private final List<Predicate<class_310>> actionBarBursts = new ArrayList<>();

    @Override
    public void onInitializeClient() {
        // Register a keybind (default: H key)
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.pearlalert.toggle",     // translation key
                class_3675.class_307.field_1668,
                72,
                "category.pearlalert"        // category
        ));

        // Registered before the scanning handler, so a burst queued during a tick's scan first
        // runs on the next end tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> actionBarBursts.removeIf(burst -> !burst.test(client)));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1687 == null || client.field_1724 == null) {
                return;
            }

            // Handle toggle presses
            while (toggleKey.method_1436()) {
                showToast = !showToast;

                String status = showToast ? "Pearl alerts: Toast + Action Bar" : "Pearl alerts: Action Bar only";
                client.field_1705.method_1743().method_1812(class_2561.method_43470(status));
            }

            if (!alertsEnabled) {
                // Cleanup trackedPearls to avoid memory leaks
                trackedPearls.removeIf(pearlId -> client.field_1687.method_8469(pearlId) == null);
                return;
            }

            for (class_1297 entity : client.field_1687.method_18112()) {
                if (entity instanceof class_1684 pearl) {
                    int id = pearl.method_5628();
                    // Ids are recorded even when the owner is absent or is the local player, so
                    // those pearls are never checked again.
                    if (!trackedPearls.contains(id)) {
                        trackedPearls.add(id);

                        class_1297 ownerEntity = pearl.method_24921();
                        // A null owner fails the instanceof test, so pearls without an owner raise
                        // no alert.
                        if (ownerEntity instanceof class_1657 owner && owner != client.field_1724) {
                            class_243 velocity = pearl.method_18798();

                            String dir = getWorldDirection(velocity);
                            String messageText = owner.method_5477().getString() + " threw a pearl → " + dir;

                            // 1) Bubble toast (if enabled)
                            showPearlToast(messageText);

                            // 2) Strong action bar burst
                            showStrongActionBar(messageText, 60); // ~3 seconds
                        }
                    }
                }
            }

            // Remove pearls that are no longer alive
            trackedPearls.removeIf(pearlId -> client.field_1687.method_8469(pearlId) == null);
        });
    }

    private void showPearlToast(String messageText) {
        class_310 client = class_310.method_1551();

        // Queued through client.execute, so showToast is read when the task runs, not when it is
        // queued.
        client.execute(() -> {
            if (showToast) {
                client.method_1566().method_1999(
                        new class_370(
                                class_370.class_9037.field_47588,
                                class_2561.method_43470("☄ Ender Pearl Thrown"),
                                class_2561.method_43470(messageText).method_27694(
                                        style -> style.method_10977(class_124.field_1064).method_10982(false)
                                )
                        )
                );
            }

            // This action-bar line is sent whether or not the toast is enabled.
            if (client.field_1724 != null) {
                class_5250 message = class_2561.method_43470("☄ " + messageText)
                        .method_27694(style -> style.method_10977(class_124.field_1064).method_10982(false));
                client.field_1724.method_7353(message, true);
            }
        });
    }

    /**
     * Resends the message every tick for durationTicks ticks. The burst is dropped once the count
     * reaches zero.
     */
    private void showStrongActionBar(String messageText, int durationTicks) {
        class_310 client = class_310.method_1551();
        int[] ticksLeft = {durationTicks}; // store counter for closure

        actionBarBursts.add(tickClient -> {
            // Guards against a durationTicks of zero or less: nothing is sent, and the burst is
            // removed on its first test.
            if (ticksLeft[0] <= 0) return false; // done
            if (client.field_1724 != null) {
                class_5250 message = class_2561.method_43470("☄ " + messageText)
                        .method_27694(style -> style.method_10977(class_124.field_1064).method_10982(false));
                client.field_1724.method_7353(message, true);
            }
            // Pre-decrement: with 60 the message is sent on 60 ticks, and the last test drops 1 to
            // 0 and returns false.
            return --ticksLeft[0] > 0;
        });
    }

    private String getWorldDirection(class_243 velocity) {
        // atan2(x, z) measures the horizontal heading from +Z toward +X: x=0,z=1 gives 0 (S),
        // x=1,z=0 gives 90 (E) and x=0,z=-1 gives 180 (N); a zero velocity gives 0 and so S.
        double angle = Math.toDegrees(Math.atan2(velocity.field_1352, velocity.field_1350));
        if (angle > 180) angle -= 360;
        if (angle < -180) angle += 360;

        if (angle >= -22.5 && angle < 22.5) return "S";
        if (angle >= 22.5 && angle < 67.5) return "SE";
        if (angle >= 67.5 && angle < 112.5) return "E";
        if (angle >= 112.5 && angle < 157.5) return "NE";
        // Wraps across ±180 to cover both sides of north.
        if (angle >= 157.5 || angle < -157.5) return "N";
        if (angle >= -157.5 && angle < -112.5) return "NW";
        if (angle >= -112.5 && angle < -67.5) return "W";
        if (angle >= -67.5 && angle < -22.5) return "SW";

        // Reached only when the angle is NaN, because every comparison above is then false.
        return "Unknown";
    }
}
