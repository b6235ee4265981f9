// Stand-in for the game engine's camera.
package org.anddev.andengine.c.a;

public class a_2
{
	public a_2(int width, int height)
	{
	}
}
