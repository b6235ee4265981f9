/*
 * Runs the game on the engine. a() sizes the camera from a screen-size file after loading
 * settings, b() enters state 5 of the GameStateManager, and c() hands asset loading to a LoadTask
 * once. After that, input and lifecycle events go to the GameStateManager: menu creation sends
 * event 1, the back key sends event 2, and pause and resume are passed straight on. An analytics
 * tracker is created in onResume, flushed in onPause and released in onDestroy. trackPage and
 * dispatchTracker do nothing while the tracker is null.
 */
package se.tordaria.dinoadventurelib;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import org.anddev.andengine.ui.activity.BaseGameActivity;

import se.tordaria.dinoadventurelib.state.GameStateKeys;
import se.tordaria.dinoadventurelib.state.GameStateManager;
import se.tordaria.dinoadventurelib.utils.GameSettingsActivity;
import se.tordaria.dinoadventurelib.utils.LoadStep;
import se.tordaria.dinoadventurelib.utils.LoadTask;
import se.tordaria.dinoadventurelib.utils.ScreenSizeReader;

public abstract class DinoAdventureLibActivity extends BaseGameActivity
{
	
	/**
	 * This flag is static, so every instance shares it and it stays true for the life of the
	 * process. c() therefore starts loading only on its first call, even if the activity is
	 * recreated.
	 */
	private static boolean initialized = false;
	
	private int screenWidth;
	
	private int screenHeight;
	
	private org.anddev.andengine.c.a.a_2 camera;
	
	GameStateManager stateManager = new GameStateManager(this);
	
	private GoogleAnalyticsTracker tracker = null;
    
	/**
	 * Time in milliseconds of the last back press that no state consumed, or -1 when no press
	 * counts. onResume and the exiting press both set it back to -1.
	 */
	private long lastBackPressTime = -1;
		
	@Override
	public final org.anddev.andengine.c.a_2 a()
	{
		// The size comes from "screensize.lvl" through ScreenSizeReader, not from the display, and
		// it becomes the camera's width and height.
		ScreenSizeReader sizeReader = new ScreenSizeReader().read(this, "screensize.lvl");
		
		GameSettingsActivity.loadSettings(this);
		
		this.screenWidth = sizeReader.width;
		this.screenHeight = sizeReader.height;
		
		camera = new org.anddev.andengine.c.a.a_2(screenWidth, screenHeight);
		
		org.anddev.andengine.c.c.a_2 engine = new org.anddev.andengine.c.c.a_2(org.anddev.andengine.c.c.b.LANDSCAPE, new org.anddev.andengine.c.c.a.b(), 
				camera);
		engine.i();
		engine.k();
		return new org.anddev.andengine.c.a_2(
				engine);
	}
	
	public final void trackPage(String pageName) {
		if (tracker != null) {
			// Errors from the tracker are printed and swallowed, so a failed page hit never
			// reaches the caller.
			try {
				tracker.a(pageName); 
			} catch (Exception err) {
				err.printStackTrace();
			}
		}
	}
	
	@Override
	public final org.anddev.andengine.d.d.b b()
	{
		return stateManager.setState(5);
	}

	@Override
	public synchronized void c()
	{
		if (!initialized) {
			initialized = true;
			stateManager.getActiveState();
			
			AssetLoadStep loadStep = new AssetLoadStep(this);
			
			LoadTask loadTask = new LoadTask();
			loadTask.execute(new LoadStep[] { loadStep });
		}
	}

	public final int getScreenWidth()
	{
		return screenWidth;
	}

	public final int getScreenHeight()
	{
		return screenHeight;
	}

	public final GameStateManager getStateManager()
	{
		return stateManager;
	}
	
	public final void dispatchTracker() {
		if (tracker != null) {
			tracker.b();
		}
	}
	
	public final void showStartScreen() {
		// State 2 is used until the instructions are marked shown, otherwise state 1. The engine
		// shows that state's scene.
		if (!GameSettingsActivity.isInstructionsShown()) {
			this.d().a(stateManager.setState(2));
		} else {
			this.d().a(stateManager.setState(1));
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu)
	{
		// The active state gets event 1 before the menu is inflated. Its return value is ignored,
		// and the method always returns true.
		stateManager.getActiveState().onEvent(1);
		MenuInflater inflater = this.getMenuInflater();
	    inflater.inflate(R.menu.options, menu);
	    return true;
	}
	
	@Override 
	protected void onDestroy()
	{
	    super.onDestroy();

	    tracker.d();

	    tracker = null;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if( keyCode == KeyEvent.KEYCODE_BACK ) {
	    	if (!stateManager.getActiveState().onEvent(2)) {
	    		// A second back press within two seconds resets the game state and exits
	    		long now = System.currentTimeMillis();
	    		// Example: a press at 0 ms shows the toast. A press at 1500 ms then resets the
	    		// RESET_KEYS values and finishes. A press at 2500 ms would instead show the toast
	    		// again and restart the two-second window.
	    		if (lastBackPressTime == -1 || now - lastBackPressTime >= 2000) {
	    			Toast.makeText(this, R.string.backAgainToExit, Toast.LENGTH_SHORT).show();
	    			lastBackPressTime = System.currentTimeMillis();
	    		} else {
	    			lastBackPressTime = -1;
	    			GameSettingsActivity.resetGameState(this, GameStateKeys.RESET_KEYS);
	        		finish();
	    		}
	    	}
	        // Back is always reported as handled, so the default back action never runs. The
	        // activity leaves only through finish() above.
	        return true;
	    }

	    return super.onKeyDown(keyCode, event);
	}

	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == R.id.settingsMenuItem) {
			Intent intent = new Intent(this, GameSettingsActivity.class);

			this.startActivity(intent);

		    return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected final void onPause()
	{
		// The state manager and the tracker are paused and flushed before the base class's onPause
		// runs.
		stateManager.pause();
		dispatchTracker();
		super.onPause();
	}

	@Override
	protected final void onResume()
	{
		super.onResume();
		
    	// A press made before the pause must not count toward the two-second exit window.
    	lastBackPressTime = -1;
		
		// The tracker is null on the first resume and after onDestroy. Only then is a new one
		// obtained and started with the account string.
		if (tracker == null) {
	    	tracker = GoogleAnalyticsTracker.getInstance();
	        tracker.a(getString(R.string.analyticsAccount), this);
		}
		
		
		stateManager.resume();
	}

}
