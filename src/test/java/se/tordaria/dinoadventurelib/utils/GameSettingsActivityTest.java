/*
 * Robolectric tests cover GameSettingsActivity's static settings and game-state storage. They
 * check the seek-bar defaults and their volumes, OK against Cancel, reloading stored levels, and
 * saving, reading and resetting per-key game state. The asserted pairs fit volume = level / 100:
 * the defaults 50, 70 and 50 give 0.5, 0.7 and 0.5.
 */
package se.tordaria.dinoadventurelib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.tordaria.dinoadventurelib.R;

@RunWith(RobolectricTestRunner.class)
public class GameSettingsActivityTest
{
	private static void assertVolumes(float music, float animalSound, float sound)
	{
		// Floats are compared with a 0.001 tolerance, since a level such as 20 gives 0.2 only up
		// to float rounding.
		assertEquals(music, GameSettingsActivity.getMusicVolume(), 0.001f);
		assertEquals(animalSound, GameSettingsActivity.getAnimalSoundVolume(), 0.001f);
		assertEquals(sound, GameSettingsActivity.getSoundVolume(), 0.001f);
	}

	private static void moveBars(GameSettingsActivity activity, int music, int animalSound, int sound)
	{
		activity.musicSeekBar.setProgress(music);
		activity.animalSoundSeekBar.setProgress(animalSound);
		activity.soundSeekBar.setProgress(sound);
	}

	@Test
	public void okStoresTheBarsAndCancelKeepsThem()
	{
		GameSettingsActivity activity = Robolectric.setupActivity(GameSettingsActivity.class);
		assertEquals(50, activity.musicSeekBar.getProgress());
		assertEquals(70, activity.animalSoundSeekBar.getProgress());
		assertEquals(50, activity.soundSeekBar.getProgress());
		assertVolumes(0.5f, 0.7f, 0.5f);

		moveBars(activity, 20, 30, 40);
		activity.findViewById(R.id.okButton).performClick();
		assertTrue(activity.isFinishing());
		assertVolumes(0.2f, 0.3f, 0.4f);

		// A fresh screen opens with the levels stored by OK, 30 for animal sounds, not the default
		// 70.
		activity = Robolectric.setupActivity(GameSettingsActivity.class);
		assertEquals(30, activity.animalSoundSeekBar.getProgress());
		moveBars(activity, 90, 90, 90);
		// Cancel drops the 90s and leaves the volumes at what OK stored.
		activity.findViewById(R.id.cancelButton).performClick();
		assertTrue(activity.isFinishing());
		assertVolumes(0.2f, 0.3f, 0.4f);

		// Reading the stored levels back gives the same volumes, so OK really wrote them to
		// storage.
		GameSettingsActivity.loadSettings(activity);
		assertVolumes(0.2f, 0.3f, 0.4f);
	}

	@Test
	public void gameStateReadsBackStoredValuesAndResetClearsOnlyItsKeys()
	{
		GameSettingsActivity activity = Robolectric.setupActivity(GameSettingsActivity.class);
		GameSettingsActivity.saveStateValue(activity, "A", 4);
		GameSettingsActivity.saveStateValue(activity, "B", 7);
		HashSet<String> keys = new HashSet<String>(Arrays.asList("A", "B", "C"));
		HashMap<String, Integer> state = new HashMap<String, Integer>();
		// A key that was never saved, here C, is filled with -1.
		GameSettingsActivity.initGameStateMap(activity, keys, state);
		assertEquals(Integer.valueOf(4), state.get("A"));
		assertEquals(Integer.valueOf(7), state.get("B"));
		assertEquals(Integer.valueOf(-1), state.get("C"));

		// Only A is cleared. Refilling the same map overwrites A with -1 while B keeps 7.
		GameSettingsActivity.resetGameState(activity, Collections.singleton("A"));
		GameSettingsActivity.initGameStateMap(activity, keys, state);
		assertEquals(Integer.valueOf(-1), state.get("A"));
		assertEquals(Integer.valueOf(7), state.get("B"));
	}
}
