// Stand-in for the game engine's resolution policy.
package org.anddev.andengine.c.c.a;

public class b
{
}
