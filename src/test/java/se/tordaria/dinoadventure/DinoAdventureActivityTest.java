/*
 * Robolectric tests drive DinoAdventureActivity through its lifecycle with AsyncTask work held
 * back. Each test starts from a freshly set-up activity, then clicks buttons, presses back or runs
 * the queued load. It checks which scene the engine shows, which intents start and what is stored.
 * Scenes are compared by identity, because each state makes its scene once.
 */
package se.tordaria.dinoadventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import se.tordaria.dinoadventurelib.AssetLoadStep;
import se.tordaria.dinoadventurelib.state.GameStateKeys;
import se.tordaria.dinoadventurelib.utils.GameSettingsActivity;
import se.tordaria.dinoadventurelib.utils.LoadTask;

@RunWith(RobolectricTestRunner.class)
public class DinoAdventureActivityTest
{
	// Load tasks wait here until a test runs them, so the launch is seen before the load ends.
	private final List<Runnable> pendingTasks = new ArrayList<Runnable>();

	private ActivityController<DinoAdventureActivity> controller;

	private DinoAdventureActivity activity;

	@Before
	public void launch()
	{
		// Must run before buildActivity. Any AsyncTask started during setup is added to
		// pendingTasks instead of being run.
		ShadowPausedAsyncTask.overrideExecutor(pendingTasks::add);
		// setup runs create, start and resume, and that first resume hands the engine its first
		// scene.
		controller = Robolectric.buildActivity(DinoAdventureActivity.class).setup();
		activity = controller.get();
	}

	private org.anddev.andengine.d.d.b shownScene()
	{
		// d() returns the engine object, and a() returns the scene last handed to it.
		return activity.d().a();
	}

	// Made once and reused, so this is the scene that the state showed before.
	private org.anddev.andengine.d.d.b sceneOf(int state)
	{
		// This also makes the state the manager's active state, though the engine keeps showing
		// whatever it showed.
		return activity.getStateManager().setState(state);
	}

	private void pressBack()
	{
		// Only the key-down event is sent, which is all that the back handling needs here.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void launchShowsButtonsOverLoadingSceneAndTracksUntilDestroyed()
	{
		assertEquals(View.VISIBLE, activity.findViewById(R.id.buy_try_layout).getVisibility());
		// 800 by 480 is the screen size the activity reads at launch.
		assertEquals(800, activity.getScreenWidth());
		assertEquals(480, activity.getScreenHeight());
		// After launch the loading state 5 is cached, so its scene must be the very one the engine
		// shows.
		assertSame(sceneOf(5), shownScene());

		// There are no assertions here. The test passes as long as trackPage does not throw,
		// either before or after destroy.
		activity.trackPage("splash");
		controller.pause().stop().destroy();
		activity.trackPage("gone");
	}

	@Test
	public void tryShowsInstructionsAndBackThereShowsStartScreen()
	{
		// The instructions were never marked shown, so Try leads to the instructions scene.
		activity.findViewById(R.id.btn_try).performClick();
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.buy_try_layout).getVisibility());
		org.anddev.andengine.d.d.b instructions = shownScene();

		// InstructionsState takes this back press. So no toast appears, the activity does not
		// finish, and the scene changes.
		pressBack();
		assertNull(ShadowToast.getLatestToast());
		assertFalse(activity.isFinishing());
		org.anddev.andengine.d.d.b start = shownScene();
		assertNotSame(instructions, start);

		// After the mark, a second showStartScreen keeps the start scene instead of returning to
		// the instructions.
		activity.showStartScreen();
		assertSame(start, shownScene());
		// The cached scenes tell which state each shown scene came from: state 2 for the
		// instructions and state 1 for the start screen.
		assertSame(instructions, sceneOf(2));
		assertSame(start, sceneOf(1));
	}

	@Test
	public void finishedLoadShowsStartFlow()
	{
		// execute only queues the work in pendingTasks. Running the work here calls load on this
		// thread, which posts showStartScreen to the main looper, and idle then runs it.
		new LoadTask().execute(new AssetLoadStep(activity));
		for (Runnable task : pendingTasks) {
			task.run();
		}
		shadowOf(Looper.getMainLooper()).idle();
		// The instructions are unmarked in this test, so the start flow ends at state 2.
		assertSame(sceneOf(2), shownScene());
	}

	@Test
	public void storeButtonsOpenTheirAddresses()
	{
		int[] buttons = { R.id.btn_buy, R.id.btn_more_games, R.id.btn_game_promo };
		String[] addresses = { "market://details?id=se.tordaria.dinoadventure", "market://search?q=pub:se.tordaria",
				"market://details?id=se.tordaria.dinoadventurelib" };
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			// getNextStartedActivity consumes intents one at a time, so each click is checked
			// against its own intent.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(addresses[i], intent.getDataString());
		}
	}

	@Test
	public void settingsMenuItemOpensSettings()
	{
		Menu menu = new RoboMenu(activity);
		// The menu must be filled before the item can be found by its id.
		activity.onCreateOptionsMenu(menu);
		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.settingsMenuItem)));
		assertEquals(GameSettingsActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backTwiceOnStartScreenClearsGameStateAndFinishes()
	{
		// Marking first makes Try lead to the start screen, so both back presses reach its
		// double-back exit.
		GameSettingsActivity.markInstructionsShown(activity);
		activity.findViewById(R.id.btn_try).performClick();
		for (String key : GameStateKeys.RESET_KEYS) {
			// Storing 3 under each reset key makes the clearing visible as the change from 3 to
			// -1.
			GameSettingsActivity.saveStateValue(activity, key, 3);
		}

		pressBack();
		// The first back press only warns with a toast. The activity keeps running.
		assertEquals(activity.getString(R.string.backAgainToExit), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// The second back press finishes the activity and clears the reset keys.
		pressBack();
		assertTrue(activity.isFinishing());
		HashMap<String, Integer> state = new HashMap<String, Integer>();
		GameSettingsActivity.initGameStateMap(activity, GameStateKeys.RESET_KEYS, state);
		for (String key : GameStateKeys.RESET_KEYS) {
			// -1 is what initGameStateMap gives for a key with nothing stored, as key C shows in
			// the settings test.
			assertEquals(Integer.valueOf(-1), state.get(key));
		}
	}
}
