package se.tordaria.dinoadventurelib;

public final class ViewIds
{
	public static final int settingsMenuItem = R.id.settingsMenuItem;

	public static final int musicSeekBar = R.id.musicSeekBar;

	public static final int animalSoundSeekBar = R.id.animalSoundSeekBar;

	public static final int soundSeekBar = R.id.soundSeekBar;

	public static final int okButton = R.id.okButton;

	public static final int cancelButton = R.id.cancelButton;
}
