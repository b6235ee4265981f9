/*
 * Base state that owns one scene, made with the state and returned by every getScene call. By
 * default it declines every event and does nothing on pause or resume. InstructionsState overrides
 * onEvent.
 */
package se.tordaria.dinoadventurelib.state;

// A state of the game with the scene that the engine shows for it. It takes no events.
public class GameState
{
	private final org.anddev.andengine.d.d.b scene = new org.anddev.andengine.d.d.b();

	public org.anddev.andengine.d.d.b getScene()
	{
		return scene;
	}

	// Event 1 is the options menu opening, event 2 the back key. Returns whether the state took it.
	public boolean onEvent(int event)
	{
		return false;
	}

	public void pause()
	{
	}

	public void resume()
	{
	}
}
