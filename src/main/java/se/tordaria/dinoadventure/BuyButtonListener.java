/*
 * Turns a click into a view of the address in the buyUrl string resource.
 */
package se.tordaria.dinoadventure;

import android.app.Activity;

// The game's own store page.
public class BuyButtonListener extends StoreLinkListener
{
	public BuyButtonListener(Activity activity)
	{
		super(activity, R.string.buyUrl);
	}
}
