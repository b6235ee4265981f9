/*
 * One listener serves both buttons of GameSettingsActivity. For okButton it copies the three seek
 * bars' progress into the static level fields and saves them through the activity's prefs. Any
 * view finishes the activity.
 */
package se.tordaria.dinoadventurelib.utils;

import android.view.View;

import se.tordaria.dinoadventurelib.R;

// OK stores the seek bars' levels, Cancel keeps the old ones. Both close the settings screen.
public class SettingsButtonListener implements View.OnClickListener
{
	private final GameSettingsActivity activity;

	public SettingsButtonListener(GameSettingsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// Any id other than okButton, not only cancelButton, takes the path that closes without
		// saving.
		if (view.getId() == R.id.okButton) {
			GameSettingsActivity.musicLevel = activity.musicSeekBar.getProgress();
			GameSettingsActivity.animalSoundLevel = activity.animalSoundSeekBar.getProgress();
			GameSettingsActivity.soundLevel = activity.soundSeekBar.getProgress();
			// The static fields are set first, so this saves the new levels. The tests then see a
			// reopened screen start at them.
			GameSettingsActivity.saveDefaults(activity.prefs);
		}
		activity.finish();
	}
}
