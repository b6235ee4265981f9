/*
 * Turns a click into a view of the address in the promoUrl string resource.
 */
package se.tordaria.dinoadventure;

import android.app.Activity;

// The promoted game's store page.
public class PromoButtonListener extends StoreLinkListener
{
	public PromoButtonListener(Activity activity)
	{
		super(activity, R.string.promoUrl);
	}
}
