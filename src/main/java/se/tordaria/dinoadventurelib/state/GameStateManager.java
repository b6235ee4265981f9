/*
 * Maps state ids to GameState objects. Each is created on first request, as an InstructionsState
 * for id 2 and a plain GameState for any other id, and is then cached. The state set last is kept
 * as active, so pause and resume go to it.
 */
package se.tordaria.dinoadventurelib.state;

import java.util.HashMap;

import se.tordaria.dinoadventurelib.DinoAdventureLibActivity;

// States: 5 loading, 2 instructions, 1 start screen. Each is made once and then reused.
public class GameStateManager
{
	private final DinoAdventureLibActivity activity;

	private final HashMap<Integer, GameState> states = new HashMap<Integer, GameState>();

	private GameState activeState;

	public GameStateManager(DinoAdventureLibActivity activity)
	{
		this.activity = activity;
	}

	public org.anddev.andengine.d.d.b setState(int id)
	{
		GameState state = states.get(id);
		if (state == null) {
			// Example: setState(5) twice returns the same scene both times, because the second
			// call finds the state cached.
			state = (id == 2) ? new InstructionsState(activity) : new GameState();
			states.put(id, state);
		}
		activeState = state;
		return state.getScene();
	}

	public GameState getActiveState()
	{
		return activeState;
	}

	/**
	 * activeState starts null, so setState must have run before pause or resume is called.
	 */
	public void pause()
	{
		activeState.pause();
	}

	public void resume()
	{
		activeState.resume();
	}
}
