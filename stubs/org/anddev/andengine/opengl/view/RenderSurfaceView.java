// Stand-in for the game engine's render surface: a plain view that draws nothing.
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.view.View;

public class RenderSurfaceView extends View
{
	public RenderSurfaceView(Context context)
	{
		super(context);
	}

	public void a()
	{
	}

	public void a(org.anddev.andengine.c.a_2 engine)
	{
	}
}
