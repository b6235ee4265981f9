// Stand-in for the analytics library's tracker: it takes the calls and sends nothing.
package com.google.android.apps.analytics;

import android.content.Context;

public class GoogleAnalyticsTracker
{
	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	public static GoogleAnalyticsTracker getInstance()
	{
		return INSTANCE;
	}

	public void a(String account, Context context)
	{
	}

	public void a(String page)
	{
	}

	public void b()
	{
	}

	public void d()
	{
	}
}
