/*
 * Each click reads the address from the activity's resources by its id, parses it into a Uri and
 * starts an ACTION_VIEW intent with it. The address is looked up at click time, so the listener
 * holds only the resource id.
 */
package se.tordaria.dinoadventure;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

// Opens a store address, kept as a string resource, in whatever app views it.
public class StoreLinkListener implements View.OnClickListener
{
	private final Activity activity;

	private final int addressId;

	public StoreLinkListener(Activity activity, int addressId)
	{
		this.activity = activity;
		this.addressId = addressId;
	}

	@Override
	public void onClick(View view)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(addressId))));
	}
}
