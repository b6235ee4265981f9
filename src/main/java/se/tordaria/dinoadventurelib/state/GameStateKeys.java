/*
 * Holds one shared set of game-state keys. Any attempt to change the set throws
 * UnsupportedOperationException. The tests read each key back as -1 after the exit.
 */
package se.tordaria.dinoadventurelib.state;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class GameStateKeys
{
	// The game-state keys that an exit clears.
	public static final Set<String> RESET_KEYS = Collections.unmodifiableSet(
			new HashSet<String>(Arrays.asList("CURRENT_LEVEL", "CURRENT_SCORE")));
}
