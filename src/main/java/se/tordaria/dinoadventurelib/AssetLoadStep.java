/*
 * load() runs on the LoadTask's background thread, so it does no scene work itself. It posts
 * showStartScreen to the UI thread and returns without waiting for it, which means the switch
 * happens later, whenever the main looper runs.
 */
package se.tordaria.dinoadventurelib;

import se.tordaria.dinoadventurelib.utils.LoadStep;

// The asset load's step. Once it is done, the start flow takes over on the UI thread.
public class AssetLoadStep implements LoadStep
{
	private final DinoAdventureLibActivity activity;

	public AssetLoadStep(DinoAdventureLibActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void load()
	{
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				activity.showStartScreen();
			}
		});
	}
}
