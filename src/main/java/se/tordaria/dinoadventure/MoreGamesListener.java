/*
 * Turns a click into a view of the address in the moreGamesUrl string resource.
 */
package se.tordaria.dinoadventure;

import android.app.Activity;

// The maker's listing in the store.
public class MoreGamesListener extends StoreLinkListener
{
	public MoreGamesListener(Activity activity)
	{
		super(activity, R.string.moreGamesUrl);
	}
}
