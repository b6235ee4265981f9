// Stand-in for the game engine: holds the scene that it shows. No rendering.
package org.anddev.andengine.c;

import org.anddev.andengine.d.d.b;

public class a_2
{
	private b scene;

	public a_2(org.anddev.andengine.c.c.a_2 options)
	{
	}

	public void a(b scene)
	{
		this.scene = scene;
	}

	public b a()
	{
		return scene;
	}
}
