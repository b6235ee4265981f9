// Stand-in for the game engine's base activity: builds the engine, lays out the view and hands over the first scene. No rendering.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.anddev.andengine.opengl.view.RenderSurfaceView;

public abstract class BaseGameActivity extends Activity
{
	protected org.anddev.andengine.c.a_2 a;

	protected RenderSurfaceView b_3;

	private boolean started = false;

	public abstract org.anddev.andengine.c.a_2 a();

	public abstract org.anddev.andengine.d.d.b b();

	public abstract void c();

	protected abstract void h();

	public org.anddev.andengine.c.a_2 d()
	{
		return a;
	}

	protected FrameLayout.LayoutParams i()
	{
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		a = a();
		h();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Unlike the engine library's activity, this starts no engine or render view. It only sets
		// the first scene, once.
		if (!started) {
			started = true;
			a.a(b());
			c();
		}
	}
}
