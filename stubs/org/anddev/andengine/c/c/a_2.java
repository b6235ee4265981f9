// Stand-in for the game engine's options; i() and k() ask for sound and music, which nothing plays here.
package org.anddev.andengine.c.c;

public class a_2
{
	public a_2(b orientation, org.anddev.andengine.c.c.a.b resolutionPolicy, org.anddev.andengine.c.a.a_2 camera)
	{
	}

	public void i()
	{
	}

	public void k()
	{
	}
}
