/*
 * On click, hides the given layout and then calls the activity's showStartScreen. INVISIBLE keeps
 * the layout's space while showing nothing. The tests show that this call leads to the
 * instructions scene while the instructions are still unmarked.
 */
package se.tordaria.dinoadventure;

import android.view.View;
import android.widget.LinearLayout;

import se.tordaria.dinoadventurelib.DinoAdventureLibActivity;

public class TryButtonListener implements View.OnClickListener
{
	private final DinoAdventureLibActivity activity;

	private final LinearLayout layout;

	public TryButtonListener(DinoAdventureLibActivity activity, LinearLayout layout)
	{
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void onClick(View view)
	{
		layout.setVisibility(View.INVISIBLE);
		activity.showStartScreen();
	}
}
