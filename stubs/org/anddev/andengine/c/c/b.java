// Stand-in for the game engine's screen orientation.
package org.anddev.andengine.c.c;

public enum b
{
	LANDSCAPE
}
