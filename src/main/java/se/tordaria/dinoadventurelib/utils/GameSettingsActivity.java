/*
 * Keeps game settings in static fields backed by two private preference files. "DINO_PREFS" holds
 * three volume levels and the instructions-shown flag, and "DINO_GAME_STATE" holds integer
 * game-state values, where -1 means unset. loadSettings must run before the volume getters or
 * isInstructionsShown return stored values; until then the levels are 0 and the flag is false. As
 * an activity it shows a full-screen settings screen whose three seek bars start at the current
 * levels. One SettingsButtonListener handles both OK and Cancel.
 */
package se.tordaria.dinoadventurelib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;

import java.util.HashMap;
import java.util.Set;

import se.tordaria.dinoadventurelib.R;

public class GameSettingsActivity  extends Activity
{
	/**
	 * The levels are ints that the volume getters divide by 100, while the seek bars show them
	 * unchanged.
	 */
	static int musicLevel;
	
	static int animalSoundLevel;
	
	static int soundLevel;
	
	private static boolean instructionsShown = false;

	
	public static float getMusicVolume() {
		// Example: the default music level of 50 gives 0.5f.
		return musicLevel / 100f;
	}
	
	public static float getSoundVolume() {
		return soundLevel / 100f;
	}
	
	public static float getAnimalSoundVolume() {
		return animalSoundLevel / 100f;
	}
	
	public static boolean isInstructionsShown() {
		return instructionsShown;
	}
	
	public static void loadSettings(Activity act) {
		SharedPreferences prefs = 
			act.getSharedPreferences(
				"DINO_PREFS", Context.MODE_PRIVATE);

		// Defaults when no value is stored: music 50, animal sounds 70, sounds 50.
		musicLevel = prefs.getInt("PREFS_MUSIC_LEVEL", 50);
		
		animalSoundLevel = prefs.getInt("PREFS_ANIMALSOUND_LEVEL", 70);
		
		soundLevel = prefs.getInt("PREFS_SOUND_LEVEL", 50);
		
		instructionsShown = prefs.getBoolean("PREFS_INSTRUCTIONS_SHOWN", false);

		// Only the music key is checked as the sign of a first run. In that case the values just
		// read are written back, and any key that was missing contributes its default.
		if (!prefs.contains("PREFS_MUSIC_LEVEL")) {
			saveDefaults(prefs);
		}
	}
	
	public static void saveStateValue(Activity act, String key, Integer value) {
		SharedPreferences prefs = 
			act.getSharedPreferences(
				"DINO_GAME_STATE", Context.MODE_PRIVATE);
		
		SharedPreferences.Editor editor = prefs.edit();
		
		putIntValue(editor,  key, value);
			
		editor.commit();
	}
	
	public static void resetGameState(Activity act, Set<String> keys) {
		SharedPreferences prefs = 
			act.getSharedPreferences(
				"DINO_GAME_STATE", Context.MODE_PRIVATE);
		
		SharedPreferences.Editor editor = prefs.edit();
		
		for (String key : keys) {
			// A reset writes -1 instead of removing the key, and initGameStateMap reads that the
			// same way as a missing key.
			putIntValue(editor, key, -1);
		}
		
		editor.commit();
	}
	
	// Each key gets its stored value, or -1 where none is stored
	public static void initGameStateMap(Activity act, Set<String> keys, HashMap<String, Integer> result) {
		SharedPreferences prefs = act.getSharedPreferences(
				"DINO_GAME_STATE", Context.MODE_PRIVATE);
		
		for (String key : keys) {
			result.put(key, prefs.getInt(key, -1));
		}
	}
	
	/**
	 * Stores the flag, and isInstructionsShown() is true from now on.
	 */
	public static void markInstructionsShown(Activity act) {
		instructionsShown = true;
		
		SharedPreferences prefs = 
			act.getSharedPreferences(
				"DINO_PREFS", Context.MODE_PRIVATE);
		
		SharedPreferences.Editor editor = prefs.edit();
		
		editor.putBoolean("PREFS_INSTRUCTIONS_SHOWN", true);
		
		editor.commit();
	}
	
	/**
	 * Commits whatever the static levels hold, so callers must fill them first, as loadSettings
	 * does.
	 */
	static void saveDefaults(SharedPreferences prefs) {
		SharedPreferences.Editor editor = prefs.edit();
		
		putIntValue(editor, "PREFS_MUSIC_LEVEL", musicLevel);
		
		putIntValue(editor, "PREFS_ANIMALSOUND_LEVEL", animalSoundLevel);
		
		putIntValue(editor, "PREFS_SOUND_LEVEL", soundLevel);
		
		editor.commit();
	}
	
	private static void putIntValue(SharedPreferences.Editor editor, String key, int value) {
		editor.putInt(key, value);
	}
	
	SharedPreferences prefs;
	
	SeekBar musicSeekBar;
	
	SeekBar animalSoundSeekBar;
	
	SeekBar soundSeekBar;

	@Override 
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The title feature has to be requested before setContentView, otherwise the platform
		// throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		setContentView(R.layout.settings);
		
		prefs = 
			this.getSharedPreferences(
				"DINO_PREFS", 
				Context.MODE_PRIVATE);

		// When no music level is stored, loadSettings writes the defaults and fills the static
		// levels that the seek bars read next.
		if (!prefs.contains("PREFS_MUSIC_LEVEL")) {
			loadSettings(this);
		}
		
		musicSeekBar = (SeekBar)this.findViewById(R.id.musicSeekBar);
		animalSoundSeekBar = (SeekBar)this.findViewById(R.id.animalSoundSeekBar);
		soundSeekBar = (SeekBar)this.findViewById(R.id.soundSeekBar);
		
		musicSeekBar.setProgress(musicLevel);
		animalSoundSeekBar.setProgress(animalSoundLevel);
		soundSeekBar.setProgress(soundLevel);
		
		Button okButton = (Button)this.findViewById(R.id.okButton);
		Button cancelButton = (Button)this.findViewById(R.id.cancelButton);
		
		SettingsButtonListener listener = new SettingsButtonListener(this);
		okButton.setOnClickListener(listener);
		cancelButton.setOnClickListener(listener);
	}
}
