/*
 * Takes only event 2 and leaves every other event to the caller by returning false. Taking it ends
 * the instructions and moves on to the start flow.
 */
package se.tordaria.dinoadventurelib.state;

import se.tordaria.dinoadventurelib.DinoAdventureLibActivity;
import se.tordaria.dinoadventurelib.utils.GameSettingsActivity;

// Back leaves the instructions for good: they are marked shown and the start screen follows.
public class InstructionsState extends GameState
{
	private final DinoAdventureLibActivity activity;

	public InstructionsState(DinoAdventureLibActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onEvent(int event)
	{
		if (event != 2) {
			return false;
		}
		// This must come before showStartScreen. The tests show that call going to the
		// instructions while they are unmarked, so the other order would show them again.
		GameSettingsActivity.markInstructionsShown(activity);
		activity.showStartScreen();
		return true;
	}
}
