/*
 * LoadTask calls load() on each step in the order given.
 */
package se.tordaria.dinoadventurelib.utils;

// One step of the asset load. It runs off the UI thread.
public interface LoadStep
{
	void load();
}
