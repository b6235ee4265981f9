package se.tordaria.dinoadventurelib;

public final class MenuIds
{
	public static final int options = R.menu.options;
}
