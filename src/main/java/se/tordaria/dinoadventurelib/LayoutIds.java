package se.tordaria.dinoadventurelib;

public final class LayoutIds
{
	public static final int settings = R.layout.settings;
}
