/*
 * read opens the named asset and scans two whitespace-separated integers into the public fields.
 * It closes the stream and returns itself so calls can chain. For example, text "800 480" gives
 * width 800 and height 480.
 */
package se.tordaria.dinoadventurelib.utils;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

// Reads the screen width and height, two whole numbers, from an asset.
public class ScreenSizeReader
{
	public int width;

	public int height;

	public ScreenSizeReader read(Activity act, String name)
	{
		try (InputStream in = act.getAssets().open(name)) {
			Scanner scanner = new Scanner(in);
			width = scanner.nextInt();
			height = scanner.nextInt();
		} catch (IOException err) {
			// Text that is too short or not numeric makes Scanner throw its own unchecked
			// exception, which this does not wrap.
			throw new IllegalStateException("Cannot read " + name, err);
		}
		return this;
	}
}
