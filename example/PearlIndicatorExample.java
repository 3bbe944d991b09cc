// The host's part on the stand-ins: starts the mod, then runs commands from standard input.
import java.util.Scanner;
import net.lanriro.pearlindis.EndefysPearlIndicator;
import net.minecraft.*;

public class PearlIndicatorExample {
	public static void main(String[] args) {
		// The mod is initialized before any command is read, so whatever it registers is in place
		// for the first key or tick.
		new EndefysPearlIndicator().onInitializeClient();
		class_310 client = class_310.method_1551();
		// The world starts empty, and there is no player until a join command.
		client.field_1687 = new class_638();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			// Words are split on runs of whitespace, so "throw Alex 1 0 1" gives five words.
			String[] word = in.nextLine().trim().split("\\s+");
			switch (word[0]) {
				case "join" -> client.field_1724 = new class_1657(word[1]);
				case "key" -> class_304.press(Integer.parseInt(word[1]));
				case "tick" -> {
					// With no count one tick runs, and "tick 3" runs three.
					for (int n = word.length > 1 ? Integer.parseInt(word[1]) : 1; n > 0; n--) client.tick();
				}
				case "throw" -> {
					class_1657 me = client.field_1724;
					// "-" gives an ownerless pearl, and the current player's name reuses that
					// player. Any other name makes a new player.
					class_1657 owner = word[1].equals("-") ? null
							: me != null && me.method_5477().getString().equals(word[1]) ? me : new class_1657(word[1]);
					client.field_1687.entities.add(new class_1684(owner, new class_243(Double.parseDouble(word[2]),
							Double.parseDouble(word[3]), Double.parseDouble(word[4]))));
				}
			}
		}
	}
}
