package se.tordaria.dinoadventurelib;

public final class StringIds
{
	public static final int backAgainToExit = R.string.backAgainToExit;

	public static final int analyticsAccount = R.string.analyticsAccount;
}
