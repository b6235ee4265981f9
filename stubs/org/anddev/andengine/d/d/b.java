// Stand-in for the game engine's scene.
package org.anddev.andengine.d.d;

public class b
{
}
