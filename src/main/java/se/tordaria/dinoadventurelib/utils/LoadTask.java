/*
 * Calls load() on each step in argument order on a worker thread. A step that throws stops the
 * rest, and the result is always null.
 */
package se.tordaria.dinoadventurelib.utils;

import android.os.AsyncTask;

// Runs the steps it is given in order, off the UI thread.
public class LoadTask extends AsyncTask<LoadStep, Void, Void>
{
	@Override
	protected Void doInBackground(LoadStep... steps)
	{
		for (LoadStep step : steps) {
			step.load();
		}
		return null;
	}
}
